// Stand-in for Google datatransport's ExecutionModule executor factory.
package transport;

public final class ExecutorFactory {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();
}
