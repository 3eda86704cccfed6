/*
 * Tests SettingActivity row by row: each row is found by the label text the user reads
 * (Views.rowLabelled), clicked, and the intent it starts is checked. Some expectations come from
 * state set before the clicks: the stored language in the "AppPreferences" file and the static ad
 * config in AdState. The rate row starts nothing directly; it opens a dialog whose confirm button
 * either shows a toast or opens the store page, depending on whether the package manager can find
 * Google Play. A second test checks that each of three switches writes its own preference key and
 * that a new activity reads it back.
 */
package ma.app.calendar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import config.AdState;

import config.AdConfig;

import ma.app.calendar.R;
import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.activity.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the full create, start and resume sequence, so each call gives a new activity that
     * reads the preferences as they stand now.
     */
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Returns null when the click started no activity, as with the rate row, which only shows a
     * dialog.
     */
    private Intent click(SettingActivity activity, int label) {
        Views.rowLabelled(activity, label).performClick();
        // Runs anything the click posted to the main looper, so an activity started from posted
        // work is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachRowDoesWhatItsLabelSays() throws Exception {
        // Written with commit() before open(), so the value is already stored when the activity
        // reads it during creation.
        app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
                .putString("selected_language", "Français").commit();
        SettingActivity activity = open();
        // The ad config in force gives the developer id and the privacy page; consent allows them.
        AdState.adConfig = new AdConfig(new JSONObject().put("developer_id", "Cal Dev").put("privacy_url", "https://example.org/privacy"));
        // The "more apps" and "privacy" expectations further down are built from these two values.
        AdState.adsInitialized = true;
        assertEquals("Français", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.tv_show_lang)).getText()));

        Intent language = click(activity, R.string.a3_language);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // Besides starting LanguageActivity, the language row must record where the language
        // screen was opened from in the shared AppState.
        assertEquals("SettingLanguage", AppState.openedFrom);

        activity = open();
        Intent notifications = click(activity, R.string.a3_notification_settings);
        // These literals are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE; the package must be this app's own.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        assertEquals(app.getPackageName(), notifications.getStringExtra("android.provider.extra.APP_PACKAGE"));

        Intent share = click(activity, R.string.a3_share);
        // The started intent carries the real ACTION_SEND intent in EXTRA_INTENT, as a chooser
        // intent does.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text must end with the store link for this package, e.g. "...details?id="
        // followed by app.getPackageName().
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        // The developer id is appended to the market URI as given, space included ("Cal Dev").
        assertEquals("market://developer?id=Cal Dev", click(activity, R.string.a3_more_apps).getDataString());
        assertEquals("https://example.org/privacy", click(activity, R.string.a3_privacy).getDataString());

        // Rate: the dialog's "rate now" opens the store page when Google Play is there, else says it is not.
        assertEquals(null, click(activity, R.string.a3_rate_us));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's confirm button must close the dialog; with no Google Play activity known to
        // the package manager, a "not available" toast follows.
        dialog.findViewById(R.id.exit_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.google_play_not_available), ShadowToast.getTextOfLatestToast());
        ComponentName play = new ComponentName("com.android.vending", "com.android.vending.Main");
        // Registers a main/launcher activity for the Play store package so that the package
        // manager from here on reports Google Play as present.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(play);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(play, launcher);
        // Rate again opens only the dialog, so the started intent is still null until its button
        // is clicked.
        Intent rate = click(activity, R.string.a3_rate_us);
        assertEquals(null, rate);
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        // With Play present, the confirm button must open the https details page for this package,
        // not a market: URI.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Back must both start HomeActivity and finish the settings screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachSwitchIsKeptAndReadBack() {
        int[] labels = {R.string.a3_missed_call, R.string.a3_complete_call, R.string.a3_no_answer};
        String[] keys = {"is_missed_call", "is_complete_call", "is_no_answer"};
        SharedPreferences prefs = app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        for (int turnedOff = 0; turnedOff < 3; turnedOff++) {
            SettingActivity activity = open();
            for (int i = 0; i < 3; i++) {
                assertEquals(keys[i], i >= turnedOff, sw(activity, labels[i]).isChecked());
            }
            sw(activity, labels[turnedOff]).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(keys[i], i > turnedOff, prefs.getBoolean(keys[i], true));
            }
        }
        // A fresh activity after all three rounds must show every switch off, read back from
        // preferences.
        SettingActivity activity = open();
        for (int label : labels) {
            assertFalse(sw(activity, label).isChecked());
        }
    }

    /**
     * The switch must be the last child of the row that holds the label.
     */
    private static SwitchCompat sw(SettingActivity activity, int label) {
        android.view.ViewGroup row = Views.rowLabelled(activity, label);
        SwitchCompat found = (SwitchCompat) row.getChildAt(row.getChildCount() - 1);
        assertNotNull(found);
        return found;
    }
}
