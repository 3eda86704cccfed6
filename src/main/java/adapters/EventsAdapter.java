/*
 * A BaseAdapter over a public, replaceable list of CalendarEvent. getView inflates a row or reuses
 * one, hides its day header, and fills in the colour bar, the title and a "when" line. Subclasses
 * call this getView and format. The list is read on every call, so a caller that changes it has to
 * notify the adapter for the list to redraw.
 */
package adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import events.CalendarEvent;
import ma.app.calendar.R;
import utils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

/** The rows of a list of events: colour, title, time and place. */
public class EventsAdapter extends BaseAdapter {
    public final Context context;
    public List<CalendarEvent> events = new ArrayList<>();

    public EventsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public CalendarEvent getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the event's own id, so it follows the event rather than its position.
        return events.get(position).id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.views_event_row, parent, false);
        }
        CalendarEvent e = events.get(position);
        // The header is hidden on every bind so that a recycled view does not keep one from
        // another row. CalendarEventsAdapter turns it back on where a day starts.
        view.findViewById(R.id.views_day_header).setVisibility(View.GONE);
        view.findViewById(R.id.views_event_color).setBackgroundColor(e.color);
        ((TextView) view.findViewById(R.id.views_event_title)).setText(e.title);
        // All-day events show the fixed string. Other events show their begin-to-end time range.
        String when = e.allDay ? context.getString(R.string.views_all_day)
                : format(e.begin, e.end, DateUtils.FORMAT_SHOW_TIME);
        // The location is appended only when it is non-empty, giving something like "9:00 – 10:00
        // ·  Room 2".
        if (e.location != null && !e.location.isEmpty()) {
            when += "  ·  " + e.location;
        }
        ((TextView) view.findViewById(R.id.views_event_when)).setText(when);
        return view;
    }

    /** Formats a range in the app's time zone (all-day events are kept in UTC by the provider). */
    String format(long begin, long end, int flags) {
        // Package-private, so CalendarEventsAdapter in the same package formats its headers the
        // same way.
        return CalendarUtils.formatter.formatDateRange(context, begin, end, flags);
    }
}
