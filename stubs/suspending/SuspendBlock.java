// Stand-in for Kotlin's SuspendLambda (arity, completion; create = a fresh block, invokeSuspend = its body).
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendBlock implements Continuation<Object> {
    private final int arity;
    private final Continuation<Object> completion;

    public SuspendBlock(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Hands every value on; Kotlin skips COROUTINE_SUSPENDED and wraps thrown exceptions as
        // failures.
        completion.resumeWith(invokeSuspend(result));
    }
}
