// Stand-in for kotlinx.coroutines' CoroutineExceptionHandlerKt.handleCoroutineException.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptions {
    private CoroutineExceptions() {
    }

    /**
     * Ignores the context's CoroutineExceptionHandler, unlike kotlinx.coroutines, which tries it
     * before the thread's handler.
     */
    public static void handle(CoroutineContext context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
