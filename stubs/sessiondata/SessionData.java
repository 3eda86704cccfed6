// Stand-in for Google datatransport's EventStore.
package sessiondata;

public class SessionData {
}
