package picker;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import adapters.CalendarEventsAdapter;
import app.calendar.ViewTimeZone;
import com.facebook.ads.d_2;
import controller.CalendarController;
import controller.CalendarListener;
import data.EventLoader;
import events.CalendarEvent;
import ma.app.calendar.R;

import java.util.TimeZone;

/** The agenda: the events of the days from a time on, under a header for each day. */
public class DayFragment extends Fragment implements CalendarListener {
    /** Days the agenda lists. */
    static final int DAYS = 90;
    /** Id of the last event opened from the list (kept by Home across a restart), -1 when none. */
    public long savedTime = -1;
    long time;
    Context context;
    CalendarEventsAdapter adapter;
    /** d_2 kind 20: re-reads the events into the adapter; run again by the loader once they are in. */
    Runnable refresh;
    ListView list;

    public DayFragment() {
        // By default the agenda starts today.
        this(false, System.currentTimeMillis());
    }

    /**
     * The boolean is ignored.
     */
    public DayFragment(boolean unused, long time) {
        this.time = time;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireActivity();
        View view = inflater.inflate(R.layout.views_agenda, container, false);
        list = view.findViewById(R.id.views_agenda_list);
        list.setEmptyView(view.findViewById(R.id.views_agenda_empty));
        adapter = new CalendarEventsAdapter(context);
        // Built after the adapter, because it refreshes that adapter.
        refresh = new d_2(20, adapter);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            CalendarEvent event = adapter.getItem(position);
            savedTime = event.id;
            event.open(context, this);
        });
        // Runs once the list exists, so the time stored before creation is applied.
        goTo(time);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the loaded events stale, so changes made while away are re-read.
        EventLoader.instance.invalidate();
        refresh.run();
    }

    /** Lists the events from the day of a time on. */
    void goTo(long millis) {
        time = millis;
        // Before the view exists only the time is kept; onCreateView applies it.
        if (list == null) {
            return;
        }
        TimeZone zone = TimeZone.getTimeZone(ViewTimeZone.DEFAULT.get(context, null));
        int first = CalendarEvent.julianDay(millis, zone);
        // An inclusive range of DAYS days: first to first + 89.
        EventLoader.instance.setRange(first, first + DAYS - 1);
        // When not resumed, onResume does the refresh.
        if (isResumed()) {
            refresh.run();
        }
        list.setSelection(0);
        // Only the agenda of the agenda view names the range; beside the month it leaves the title alone.
        if (CalendarController.getInstance(context).viewType == 1) {
            // The end is the start of the day after the range, first + DAYS, so the range is
            // exclusive.
            CalendarEvent.showRange(context, this, CalendarEvent.dayStart(first, zone),
                    CalendarEvent.dayStart(first + DAYS, zone),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        }
    }

    @Override
    public long getEventMask() {
        // 32 moves to a time and 128 reloads the events, as handleEvent shows.
        return 32L | 128L;
    }

    @Override
    public void handleEvent(controller.CalendarEvent event) {
        if (event.eventType == 32L) {
            goTo((event.selectedTime != null ? event.selectedTime : event.beginTime).toMillis());
        } else if (refresh != null) {
            EventLoader.instance.invalidate();
            refresh.run();
        }
    }
}
