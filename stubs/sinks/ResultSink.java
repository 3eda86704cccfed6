// Stand-in for Kotlin's Continuation (accept = resumeWith, taking a value or an app.core.types.Failure).
package sinks;

public interface ResultSink {
    void accept(Object result);
}
