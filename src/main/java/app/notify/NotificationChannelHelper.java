/*
 * Static helpers for notification channels and broadcast receivers. Some build channels with fixed
 * ids, names and importance levels. Others look up existing channels through a NotificationManager
 * using the same ids. The receiver helpers register with Context.RECEIVER_NOT_EXPORTED, so the
 * broadcasts reach them only from within the app or the system.
 */
package app.notify;

import receiver.EventReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;

import receiver.CallbackReceiver;

public abstract class NotificationChannelHelper {

    /**
     * Uses the same id as createFcmFallbackChannel. NotificationManager returns null until a
     * channel with that id has been created.
     */
    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager){
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void registerFallbackReceiver(Context context, CallbackReceiver receiver, IntentFilter filter){
        // Every registration here is not exported; these helpers differ only in the receiver type
        // they accept.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager manager){
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void registerAvailabilityReceiver(Context context, CallbackReceiver receiver, IntentFilter filter){
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Low importance posts notifications on this channel without sound.
     */
    public static NotificationChannel createCallChannel(){
        return new NotificationChannel("call_channel", "Call Service Channel", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * The caller chooses the importance, unlike the other factories, which fix it.
     */
    public static NotificationChannel createOfflineChannel(int importance){
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    /**
     * Finds the channel built by createOfflineChannel once it has been registered with the
     * manager.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager manager){
        return manager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Only the display name varies; the id and the default importance are fixed.
     */
    public static NotificationChannel createFcmFallbackChannel(String channelName){
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void noOp() {}

    /**
     * Changes the channel object only. Badge settings take effect only if this runs before the
     * channel is created with the NotificationManager.
     */
    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * Same not-exported registration, but it accepts an EventReceiver instead of a
     * CallbackReceiver.
     */
    public static void registerDetectionReceiver(Context context, EventReceiver receiver, IntentFilter filter){
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerCallReceiver(Context context, CallbackReceiver receiver, IntentFilter filter){
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
