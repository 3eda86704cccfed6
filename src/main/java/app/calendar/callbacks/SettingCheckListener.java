/*
 * Saves a settings switch state: modes 0, 1 and 2 write isChecked under is_missed_call,
 * is_complete_call and is_no_answer in the settings screen's preferences, taking effect on each
 * toggle.
 */
package app.calendar.callbacks;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import ma.app.calendar.activity.SettingActivity;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Modes 0 to 2 cast this to SettingActivity, which throws ClassCastException for any other
     * target.
     */
    public final KeyEvent.Callback target;
    /**
     * Picks the preference key; a mode outside 0 to 2 writes nothing.
     */
    public final int mode;

    public SettingCheckListener(KeyEvent.Callback target, int mode) {
        this.target = target;
        this.mode   = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {

            case 0 -> {
                SettingActivity activity = (SettingActivity) target;
                // Each toggle is written at once with apply, so no save step is needed when
                // leaving the screen.
                activity.preferenceHolder.editor
                        .putBoolean("is_missed_call", isChecked)
                        .apply();
            }

            case 1 -> {
                SettingActivity activity = (SettingActivity) target;
                activity.preferenceHolder.editor
                        .putBoolean("is_complete_call", isChecked)
                        .apply();
            }

            case 2 -> {
                SettingActivity activity = (SettingActivity) target;
                activity.preferenceHolder.editor
                        .putBoolean("is_no_answer", isChecked)
                        .apply();
            }

            default -> {
                // يمرّر الحدث إلى المستمع المسجَّل على الـ Chip
                CompoundButton.OnCheckedChangeListener listener = null; // Chip's internal listener (E) is private: Chip forwards to it itself
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
        }
    }
}
