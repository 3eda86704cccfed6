// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: prepare = initCancellability, getResult = the result or COROUTINE_SUSPENDED.
package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PendingResult implements Continuation<Object> {
    private final Continuation<Object> delegate;
    private Object result = CoroutineSingletons.COROUTINE_SUSPENDED;

    public PendingResult(int mode, Continuation delegate) {
        this.delegate = delegate;
    }

    public void prepare() {
    }

    public Object getResult() {
        return result;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        // A later resume is ignored here, where kotlinx.coroutines throws IllegalStateException.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = value;
        }
    }
}
