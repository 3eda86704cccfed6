/*
 * Simulates phone calls through CallDetectionService, which SettingActivity starts once it holds
 * READ_PHONE_STATE. Before each test, the service is built from the intent Settings started, and
 * calls are played by setting states on the service's shadow TelephonyManager. Each helper plays
 * one call and returns the activity the service started when the call ended, or null. Durations
 * are faked by moving the service's callStartMillis back, so no real time passes. Settings'
 * switches decide which outcomes open CallStateResultActivity.
 */
package ma.app.calendar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import ma.app.calendar.R;
import ma.app.calendar.activity.CallStateResultActivity;
import ma.app.calendar.activity.SettingActivity;
import ma.app.calendar.receiver.CallDetectionService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Calls simulated through the call-detection service that Settings starts. */
@RunWith(RobolectricTestRunner.class)
public class CallDetectionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity settings;
    private CallDetectionService service;
    private ShadowTelephonyManager phone;

    @Before
    public void startDetection() {
        // The permission is granted before Settings is built, since the test then expects Settings
        // to start the detection service.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CallDetectionService.class.getName(), started.getComponent().getClassName());
        // The service is created from the intent Settings started and given one start command,
        // with flags 0 and start id 1.
        service = Robolectric.buildService(CallDetectionService.class, started).create().startCommand(0, 1).get();
        phone = shadowOf(service.getSystemService(TelephonyManager.class));
        // Activities started while opening Settings are dropped, so each helper reads only the
        // after-call screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what opening Settings started
        }
    }

    private Intent missed() {
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        // Moving the start back 20 seconds stands in for the ringing time; a missed call is still
        // expected to report 00:00:00.
        service.callStartMillis -= 20000; // it rang for 20 s
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "5550100");
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent answered() {
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "5550100");
        // 65 seconds is shown as hours, minutes and seconds: 00:01:05.
        service.callStartMillis -= 65000; // a talk of 1 min 5 s
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "5550100");
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent dialledNotAnswered() {
        // Off-hook without ringing first counts as an outgoing call; going idle next counts as
        // unanswered.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "");
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * An ended call is described by three string extras: direction, state and duration.
     */
    private static void assertCall(Intent intent, String direction, String state, String duration) {
        assertEquals(CallStateResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(direction, intent.getStringExtra("direction"));
        assertEquals(state, intent.getStringExtra("state"));
        assertEquals(duration, intent.getStringExtra("duration"));
    }

    @Test
    public void eachEndedCallOpensTheAfterCallScreenWhileItsSwitchIsOn() {
        assertCall(missed(), "Incoming", "Missed Call", "00:00:00");
        assertCall(dialledNotAnswered(), "Outgoing", "No Answer", "00:00:00");
        Intent answered = answered();
        assertCall(answered, "Incoming", "Completed Call", "00:01:05");

        CallStateResultActivity screen = Robolectric.buildActivity(CallStateResultActivity.class, answered).setup().get();
        assertEquals("Incoming", ((TextView) screen.findViewById(R.id.call_direction)).getText().toString());
        assertEquals("Completed Call", ((TextView) screen.findViewById(R.id.call_state)).getText().toString());
        assertEquals("00:01:05", ((TextView) screen.findViewById(R.id.call_duration)).getText().toString());
        // Picking the second radio button selects its stored message; typing afterwards replaces
        // that choice and unchecks the group, so the checked id is -1.
        screen.binding.radio2.performClick();
        assertEquals(screen.getString(R.string.a3_call_message_2), screen.selectedMessage);
        screen.binding.messageInput.setText("On my way");
        assertEquals("On my way", screen.selectedMessage);
        assertEquals(-1, screen.binding.radioGroup.getCheckedRadioButtonId());
    }

    @Test
    public void noScreenOpensWhileTheSwitchIsOff() {
        // rowLabelled finds the Settings row by its label, and clicking its second child turns
        // that call type off.
        Views.rowLabelled(settings, R.string.a3_missed_call).getChildAt(1).performClick();
        assertNull(missed());
        // Only the missed-call switch is off here, so an answered call still opens the screen.
        assertCall(answered(), "Incoming", "Completed Call", "00:01:05");
        Views.rowLabelled(settings, R.string.a3_complete_call).getChildAt(1).performClick();
        Views.rowLabelled(settings, R.string.a3_no_answer).getChildAt(1).performClick();
        assertNull(answered());
        assertNull(dialledNotAnswered());
    }

    @Test
    public void theServiceRunsInTheForegroundOnTheCallChannel() {
        // The channel must exist with low importance, and the foreground notification is posted on
        // it.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("call_channel");
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertEquals("call_channel", shadowOf(service).getLastForegroundNotification().getChannelId());
    }
}
