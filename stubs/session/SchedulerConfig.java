// Stand-in for Google datatransport's SchedulerConfig.
package session;

public class SchedulerConfig {
}
