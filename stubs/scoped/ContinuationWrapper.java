// Stand-in for kotlinx.coroutines' ScopeCoroutine: a scope that completes its caller's continuation.
package scoped;

import async.TaskScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements Continuation<Object>, TaskScope {
    private final Continuation<Object> completion;
    private final CoroutineContext context;

    public ContinuationWrapper(Continuation completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /**
     * Resumes the caller directly; kotlinx ScopeCoroutine first waits for child jobs.
     */
    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
