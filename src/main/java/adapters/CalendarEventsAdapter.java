/*
 * Adds day headers to the plain event rows. The base getView always hides the header first. This
 * method then shows it only where eventIndex says the position starts a day, so a recycled row
 * that had a header loses it otherwise.
 */
package adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import events.CalendarEvent;
import ma.app.calendar.R;
import model.EventIndex;

import java.util.ArrayList;

/** The agenda's rows: the events with a date header above the first event of each day. */
public final class CalendarEventsAdapter extends EventsAdapter {
    /**
     * The index starts empty, so no headers appear until a filled one is assigned.
     */
    public EventIndex eventIndex = new EventIndex(new ArrayList<>());

    public CalendarEventsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = super.getView(position, view, parent);
        if (eventIndex.startsDay(position)) {
            CalendarEvent e = events.get(position);
            // FORMAT_UTC is added only for all-day events, so their header shows the stored
            // calendar date rather than that instant in the local zone.
            int flags = DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE
                    | (e.allDay ? DateUtils.FORMAT_UTC : 0);
            TextView header = view.findViewById(R.id.views_day_header);
            header.setText(format(e.begin, e.begin, flags));
            header.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
