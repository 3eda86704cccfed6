/*
 * Copies the label of the checked radio button into the activity's selectedMessage.
 */
package app.calendar.callbacks;

import android.widget.RadioGroup;

import ma.app.calendar.R;
import ma.app.calendar.activity.CallStateResultActivity;

public final class CallStateRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CallStateResultActivity activity;

    public CallStateRadioListener(CallStateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other id, including -1 after MultiTextWatcher clears the check, falls through and
        // leaves the typed text in selectedMessage intact.
        if (checkedId == R.id.radio1) {
            activity.selectedMessage = activity.binding.radio1.getText().toString();
        } else if (checkedId == R.id.radio2) {
            activity.selectedMessage = activity.binding.radio2.getText().toString();
        } else if (checkedId == R.id.radio3) {
            activity.selectedMessage = activity.binding.radio3.getText().toString();
        }
    }
}
