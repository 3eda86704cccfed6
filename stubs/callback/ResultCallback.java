// Stand-in for androidx.core's continuation OutcomeReceiver (asOutcomeReceiver): a result or error resumes the continuation.
package callback;

import android.os.OutcomeReceiver;

import async.PendingResult;

public final class ResultCallback<R> implements OutcomeReceiver<R, Exception> {
    private final PendingResult continuation;

    public ResultCallback(PendingResult continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Exception error) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}
