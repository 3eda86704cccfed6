package ma.app.calendar.receiver;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.notify.CallStateListener;
import app.notify.NotificationChannelHelper;
import ma.app.calendar.R;

/**
 * Foreground service that owns the {@link CallStateListener}: it registers it for call-state
 * changes and keeps the state the listener reads between two changes.
 */
public class CallDetectionService extends Service {
    /**
     * The call state assumed before any change is reported.
     */
    public static final int DEFAULT_STATE = TelephonyManager.CALL_STATE_IDLE;
    private static final int NOTIFICATION_ID = 1001;

    /** True while the current call came in (it rang before going off hook). */
    public boolean isListening;
    /** When the current call rang or went off hook. */
    public long callStartMillis;
    /**
     * Starts idle, so the first reported change is read as leaving idle.
     */
    public int lastCallState = DEFAULT_STATE;

    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;

    /**
     * Starts the service when the phone permission is granted and at least one of the three call
     * switches of Settings is on.
     */
    public static void start(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // Each switch counts as on until it has been saved, so a fresh install starts the service.
        boolean anySwitchOn = prefs.getBoolean("is_missed_call", true) || prefs.getBoolean("is_complete_call", true)
                || prefs.getBoolean("is_no_answer", true);
        if (anySwitchOn && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            // A service started this way must call startForeground soon after. onCreate does that
            // first.
            ContextCompat.startForegroundService(context, new Intent(context, CallDetectionService.class));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String channelId = "call_channel";
        // Notification channels exist only from Android 8. On older versions the channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.createCallChannel();
            channelId = channel.getId();
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // The service must be in the foreground before it registers the listener.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(android.R.drawable.sym_action_call)
                .setContentTitle(getString(R.string.a3_call_service_title))
                .setOngoing(true)
                .build());
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener(this);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service, it is recreated and onCreate registers the listener
        // again. The intent may then be null; it is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // LISTEN_NONE unregisters the listener, so telephony stops calling it after the service is
        // gone.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
