/*
 * When an ad finishes, records that the language screen is opened from Settings, starts that
 * screen, and closes the Settings activity held in target.
 */
package callbacks;

import android.content.Intent;

import adevents.AdCallback;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.activity.SettingActivity;
import state.AppState;

/** After-ad step of kind 20: Settings opens the language screen (marked as opened from Settings). */
public final class LanguageAfterAd implements AdCallback {
    public final int kind;
    public final Object target;

    public LanguageAfterAd(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFinished() {
        // The target must be a SettingActivity, or the cast throws ClassCastException.
        SettingActivity activity = (SettingActivity) target;
        AppState.openedFrom = "SettingLanguage";
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        activity.finish();
    }
}
