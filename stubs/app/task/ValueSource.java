// Stand-in for a library value source that a subscriber and a listener subscribe to.
package app.task;

public interface ValueSource {
    void subscribe(Object subscriber, Object listener);
}
