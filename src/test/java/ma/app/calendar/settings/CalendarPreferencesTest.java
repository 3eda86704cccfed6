/*
 * Drives CalendarPreferencesFragment by hand rather than through a fragment manager: the test sets
 * its activity field to a bare host activity and calls onCreate, onResume, onActivityResult and
 * onPause itself. Between these calls it writes preferences and counts the broadcasts sent to
 * AlertReceiver, which shows whether the fragment reacts to changes. A change made while resumed
 * sends one broadcast, and a change made after the pause sends none.
 */
package ma.app.calendar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calendar.CalendarPreferencesFragment;
import ma.app.calendar.alerts.AlertReceiver;

/** The calendar preference screen on its host: created, resumed, its changes handled, paused. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * An empty subclass gives Robolectric a concrete activity of BaseActivity to build as the
     * host.
     */
    public static class Host extends activity.BaseActivity {
    }

    /**
     * Counts only broadcasts whose explicit component is AlertReceiver; implicit intents, with no
     * component, are skipped.
     */
    private int alertBroadcasts() {
        int count = 0;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (sent.getComponent() != null && AlertReceiver.class.getName().equals(sent.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theScreenHandlesItsChangesWhileResumedAndSavesThePickedRingtone() {
        CalendarPreferencesFragment screen = new CalendarPreferencesFragment();
        screen.activity = Robolectric.buildActivity(Host.class).setup().get();
        screen.onCreate(null);
        screen.onResume();
        SharedPreferences prefs = CalendarPreferencesFragment.getCalendarPreferences(app);
        prefs.edit().putBoolean("preferences_alerts", false).commit();
        // While resumed, turning alerts off sends exactly one broadcast to AlertReceiver.
        assertEquals(1, alertBroadcasts());
        prefs.edit().putBoolean("pref_pure_black_night_mode", true).commit();

        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // The picked ringtone is stored as a string in the separate
        // "com.android.calendar_preferences_no_backup" file, not in the calendar preferences.
        screen.onActivityResult(42, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        assertEquals(tone.toString(), app.getSharedPreferences("com.android.calendar_preferences_no_backup", Context.MODE_PRIVATE)
                .getString("preferences_alerts_ringtone", null));

        screen.onPause();
        prefs.edit().putBoolean("preferences_alerts", true).commit();
        // After onPause the change sends no broadcast, so the count stays at 1.
        assertEquals(1, alertBroadcasts());
        assertTrue(screen.called);
    }
}
