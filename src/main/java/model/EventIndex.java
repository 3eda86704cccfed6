package model;

import events.CalendarEvent;

import java.util.List;

/** Where each day starts in a list of events sorted by start: the agenda puts a day header there. */
public final class EventIndex {
    private final boolean[] firstOfDay;

    public EventIndex(List<CalendarEvent> events) {
        firstOfDay = new boolean[events.size()];
        for (int i = 0; i < events.size(); i++) {
            // Compares only with the previous event, so the list must be sorted by start. Index 0
            // always starts a day.
            firstOfDay[i] = i == 0 || events.get(i).startDay != events.get(i - 1).startDay;
        }
    }

    public boolean startsDay(int position) {
        // Positions past the end give false. A negative position throws.
        return position < firstOfDay.length && firstOfDay[position];
    }
}
