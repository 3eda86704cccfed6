// Stand-in for Firebase's AnalyticsConnector.
package k4;

public interface b_2 {
}
