// Stand-in for kotlinx.coroutines' startUndispatchedOrReturn: runs the block in the caller's thread and returns its outcome.
package launch;

import kotlin.jvm.functions.Function2;

import scoped.ContinuationWrapper;

public final class ScopeHelper {
    private ScopeHelper() {
    }

    public static Object startUndispatched(ContinuationWrapper scope, ContinuationWrapper completion, Function2 block) {
        return block.invoke(scope, completion);
    }
}
