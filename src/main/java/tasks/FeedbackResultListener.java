/*
 * Shows a short toast with the sent or failed string, chosen by task.successful. The target must
 * be a HomeActivity, because onComplete casts it without checking kind.
 */
package tasks;

import android.widget.Toast;

import feedback.FeedbackTask;
import ma.app.calendar.R;
import ma.app.calendar.activity.HomeActivity;

/** Kind 19: the end of Home's feedback send, told to the user. */
public final class FeedbackResultListener {
    public final int kind;
    public final Object target;

    public FeedbackResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onComplete(FeedbackTask task) {
        HomeActivity activity = (HomeActivity) target;
        Toast.makeText(activity, task.successful ? R.string.ads_feedback_sent : R.string.ads_feedback_failed, Toast.LENGTH_SHORT).show();
    }
}
