/*
 * Turns telephony call-state changes into a call summary and, if the user's preferences allow it,
 * opens a result screen. The listener keeps no state of its own and instead reads and writes
 * isListening, callStartMillis and lastCallState on the owning service. Ringing and off-hook
 * events record the direction and a start time. The next idle event then derives the duration and
 * outcome from them. lastCallState is updated after every event, so each event is judged against
 * the one before it.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import ma.app.calendar.activity.CallStateResultActivity;
import ma.app.calendar.receiver.CallDetectionService;

public final class CallStateListener extends PhoneStateListener {

    /**
     * Owning service that holds all state kept between callbacks, and also serves as the context
     * for preferences and for starting the activity.
     */
    public final CallDetectionService service;

    public CallStateListener(CallDetectionService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        CallDetectionService service = this.service;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                service.isListening = true;
                // Overwritten again on off-hook, so for an answered call the duration runs from
                // the answer and not from the first ring.
                service.callStartMillis = System.currentTimeMillis();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Counts as incoming only when the phone was ringing before
                service.isListening = service.lastCallState == TelephonyManager.CALL_STATE_RINGING;
                service.callStartMillis = System.currentTimeMillis();
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                int lastCallState = service.lastCallState;
                // An idle event that follows idle or an unknown state ends no call and shows
                // nothing, but it still updates lastCallState below.
                if (lastCallState != TelephonyManager.CALL_STATE_OFFHOOK && lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                    break;
                } else {
                    // Whole seconds since the off-hook stamp; a call that only rang, or one shorter
                    // than one second, counts as zero and so as not completed.
                    long callDurationSeconds = lastCallState == TelephonyManager.CALL_STATE_OFFHOOK ? (System.currentTimeMillis() - service.callStartMillis) / 1000L : 0L;

                    boolean isListening = service.isListening;

                    // isListening was set true only by ringing, or by off-hook straight after
                    // ringing, so false here means the user placed the call.
                    String direction = isListening ? "Incoming" : "Outgoing";

                    String outcome;

                    // Example: off-hook at 10,000 ms and idle at 75,500 ms gives 65 s, which is a
                    // Completed Call. Ringing straight to idle gives 0, which is a Missed Call.
                    if (callDurationSeconds > 0) {
                        outcome = "Completed Call";
                    } else {
                        outcome = isListening ? "Missed Call" : "No Answer";
                    }

                    SharedPreferences prefs = this.service.getApplicationContext()
                            .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
                    prefs.edit();
                    boolean recordCall;
                    switch (outcome) {
                        case "Missed Call":
                            // Each outcome has its own toggle, and an unset toggle defaults to
                            // true, so every outcome is shown until the user turns it off.
                            recordCall = prefs.getBoolean("is_missed_call", true);
                            break;
                        case "No Answer":
                            recordCall = prefs.getBoolean("is_no_answer", true);
                            break;
                        case "Completed Call":
                            recordCall = prefs.getBoolean("is_complete_call", true);
                            break;
                        default:
                            recordCall = false;
                    }
                    if (recordCall) {
                        Intent intent = new Intent(this.service.getApplicationContext(), CallStateResultActivity.class);
                        // Required because the activity is started from a service context rather
                        // than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("direction", direction);
                        intent.putExtra("state", outcome);
                        int seconds = (int) callDurationSeconds;
                        // Example: 3725 seconds gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 5
                        // seconds, so it prints 01:02:05.
                        String duration = String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
                        intent.putExtra("duration", duration);
                        this.service.startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
        // Stored after handling so the next callback sees this state as the previous one.
        service.lastCallState = state;

    }



}
