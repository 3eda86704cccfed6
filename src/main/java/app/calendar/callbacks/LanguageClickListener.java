/*
 * Handles the language screen buttons: mode 0 goes back, any other mode applies the chosen
 * language to the default locale and the app resources, saves it, then moves on. Where it goes
 * depends on AppState.openedFrom: from the settings language entry it returns to SettingActivity,
 * with no origin it goes to IntroActivity. In either case an interstitial is shown first when ads
 * are ready, and then this code starts no activity itself, leaving that to the ad callback.
 */
package app.calendar.callbacks;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import config.AdState;

import java.util.Locale;

import ma.app.calendar.activity.IntroActivity;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.activity.SettingActivity;
import util.NetworkGate;
import state.AppState;
import listeners.ResultCallback;
import app.compat.ObjectWrapper;

public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageActivity activity;
    public final int mode;

    public LanguageClickListener(LanguageActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0 -> activity.goBack();

            default -> {
                // The locale is set both as the default and on the resource configuration, so
                // default-locale formatting and resource lookups both use it.
                Locale.setDefault(new Locale(activity.languageCode));
                Resources resources     = activity.context.getResources();
                Configuration config    = resources.getConfiguration();
                config.setLocale(new Locale(activity.languageCode));
                DisplayMetrics metrics  = resources.getDisplayMetrics();
                resources.updateConfiguration(config, metrics);

                // Both the display name and the code are kept, under separate keys.
                activity.preferenceHolder.editor
                        .putString("selected_language",      activity.languageName)
                        .apply();
                activity.preferenceHolder.editor
                        .putString("selected_language_code", activity.languageCode)
                        .apply();

                if (AppState.openedFrom != null) {
                    // Any other non-null origin does nothing after saving, so the screen stays
                    // open.
                    if (AppState.openedFrom.equalsIgnoreCase("SettingLanguage")) {

                        if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && activity.interstitialAd != null) {
                            activity.interstitialAd.show(new ResultCallback(22, activity));
                        } else {
                            activity.startActivity(new Intent(activity.context, SettingActivity.class));
                            activity.finish();
                        }
                    }

                } else {
                    if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && activity.interstitialAd != null) {
                        activity.interstitialAd.show(new ObjectWrapper(activity));
                    } else {
                        activity.startActivity(new Intent(activity.context, IntroActivity.class));
                        activity.finish();
                    }
                }
            }
        }
    }
}
