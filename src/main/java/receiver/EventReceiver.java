package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ma.app.calendar.receiver.CallDetectionService;

/**
 * Receiver that NotificationChannelHelper.registerDetectionReceiver registers: on the broadcast it
 * is registered for, it (re)starts call detection.
 */
public class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not looked at: every delivery calls start, whatever its action.
        CallDetectionService.start(context);
    }
}
