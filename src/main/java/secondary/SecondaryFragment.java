/*
 * Shows one day's events. goTo sets the title, reads the day's events on EventLoader.EXECUTOR and
 * posts the result to EventLoader.MAIN to fill the adapter. The starting time is read from
 * CalendarController when the view is created. onResume and every controller event call goTo: date
 * events with their time, other events with the current time, so the list is reread.
 */
package secondary;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import adapters.EventsAdapter;
import app.calendar.ViewTimeZone;
import com.facebook.ads.d_2;
import controller.CalendarController;
import controller.CalendarListener;
import data.EventLoader;
import events.CalendarEvent;
import ma.app.calendar.R;
import utils.CalendarUtils;

import java.util.ArrayList;
import java.util.TimeZone;

/** The side pane of the two-pane layout: the events of the selected day. */
public class SecondaryFragment extends Fragment implements CalendarListener {
    Context context;
    EventsAdapter adapter;
    TextView title;
    long time;
    int day;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireActivity();
        View view = inflater.inflate(R.layout.views_day_events, container, false);
        title = view.findViewById(R.id.views_day_events_title);
        ListView list = view.findViewById(R.id.views_day_events_list);
        list.setEmptyView(view.findViewById(R.id.views_day_events_empty));
        adapter = new EventsAdapter(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> adapter.getItem(position).open(context, this));
        // Only stored here; the goTo from onResume shows it.
        time = CalendarController.getInstance(context).getTime();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        goTo(time);
    }

    /** Shows the day of a time and reads its events off the main thread. */
    void goTo(long millis) {
        time = millis;
        // Before the view exists, only the time is kept.
        if (adapter == null) {
            return;
        }
        TimeZone zone = TimeZone.getTimeZone(ViewTimeZone.DEFAULT.get(context, null));
        day = CalendarEvent.julianDay(millis, zone);
        title.setText(CalendarUtils.formatter.formatDateRange(context, millis, millis,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE));
        // A local copy, because the day field may be changed by a later goTo before this query
        // ends.
        int shown = day;
        // The background task captures the application context, not the activity.
        Context app = context.getApplicationContext();
        Runnable notify = new d_2(19, adapter);
        EventLoader.EXECUTOR.execute(() -> {
            ArrayList<CalendarEvent> events = CalendarEvent.query(app, CalendarEvent.byDay(shown, shown));
            EventLoader.MAIN.post(() -> {
                // Drops stale results. For example, if a query for day 10 finishes after goTo
                // moved to day 11, day is 11 and the list is left unchanged.
                if (shown == day) {
                    adapter.events = events;
                    notify.run();
                }
            });
        });
    }

    @Override
    public long getEventMask() {
        return 32L | 128L;
    }

    @Override
    public void handleEvent(controller.CalendarEvent event) {
        goTo(event.eventType == 32L ? (event.selectedTime != null ? event.selectedTime : event.beginTime).toMillis() : time);
    }
}
