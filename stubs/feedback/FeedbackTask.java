// Stand-in for the pending send of the feedback server's client (a Play-services-style Task).
package feedback;

import tasks.FeedbackResultListener;

public final class FeedbackTask {
    public final boolean successful;

    public FeedbackTask(boolean successful) {
        this.successful = successful;
    }

    public FeedbackTask addOnCompleteListener(FeedbackResultListener listener) {
        listener.onComplete(this);
        return this;
    }
}
