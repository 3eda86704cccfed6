/*
 * Shows one event's details by hosting a CalendarSheet fragment in the event_info_body frame.
 * showEvent reads the event id from the last segment of the intent's data URI and the times and
 * attendee status from extras. onCreate runs it only on a first start, because after recreation
 * the fragment manager restores the sheet it already holds. onNewIntent runs it again, so the
 * sheet is replaced with the new event's.
 */
package ma.app.calendar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.d_2;

import app.calendar.callbacks.BaseActivity;
import app.picker.CalendarSheet;
import ma.app.calendar.R;

/**
 * The event details screen: Home starts it with data {@code content://com.android.calendar/events/<id>}
 * and extras beginTime, endTime, attendeeStatus. Its content is the event sheet (CalendarSheet), shown
 * in place rather than as a dialog.
 */
public class EventInfoActivity extends BaseActivity {
    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * showBanner posts this with a 500 ms delay; hideBanner and onDestroy remove it.
     */
    public final d_2 adCheckTask = new d_2(10, this);

    public static final class Binding {
        public final LinearLayout root;
        public final FrameLayout body;
        public final FrameLayout adContainer;

        Binding(View root) {
            this.root = (LinearLayout) root;
            body = root.findViewById(R.id.event_info_body);
            adContainer = root.findViewById(R.id.event_info_ad_container);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(getLayoutInflater().inflate(R.layout.event_activity_info, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);
        if (bundle == null) {
            showEvent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // started the activity.
        setIntent(intent);
        showEvent(intent);
    }

    /** Puts the sheet of the intent's event into the screen; without an event id the screen closes. */
    private void showEvent(Intent intent) {
        Uri data = intent.getData();
        long eventId = -1;
        if (data != null) {
            try {
                // A last segment that is not a number, such as events/abc, or that is missing,
                // leaves eventId at -1 and the screen closes.
                eventId = Long.parseLong(data.getLastPathSegment());
            } catch (NumberFormatException e) {
                eventId = -1;
            }
        }
        if (eventId == -1) {
            finish();
            return;
        }
        // Missing beginTime, endTime or attendeeStatus extras are passed to the sheet as 0.
        CalendarSheet sheet = new CalendarSheet(this, eventId, intent.getLongExtra("beginTime", 0),
                intent.getLongExtra("endTime", 0), intent.getIntExtra("attendeeStatus", 0), false, 0, null);
        // replace removes the sheet of any earlier intent, so the frame shows only one event at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.event_info_body, sheet).commit();
    }

    @Override
    public void onSetupContent() {
        finish();
    }

    @Override
    public void showBanner() {
        handler.removeCallbacks(adCheckTask);
        handler.postDelayed(adCheckTask, 500);
    }

    @Override
    public void hideBanner() {
        handler.removeCallbacks(adCheckTask);
        binding.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(adCheckTask);
        super.onDestroy();
    }
}
