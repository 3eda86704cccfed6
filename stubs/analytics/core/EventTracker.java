// Stand-in for the measurement SDK's engagement-time tracker.
package analytics.core;

public class EventTracker {
    public void recordTime(long elapsedRealtime) {
    }
}
