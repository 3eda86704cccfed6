package controller;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import ma.app.calendar.activity.EditEventActivity;
import time.CalendarTime;
import utils.CalendarUtils;

/**
 * Per-context hub of the calendar screens: holds the shown time and view, and hands each event to
 * the registered listeners whose mask has the event's type. The first listener (key 0, the
 * activity) is served before the fragments, so it may swap fragments while handling an event;
 * registrations made during a dispatch take effect when the dispatch ends, and a listener replaced
 * during a dispatch gets no more of it. A create event that no
 * listener takes opens the event editor.
 */
public class CalendarController {
    /**
     * One controller per Context. The key is weak and the value is a WeakReference because the
     * controller holds its context strongly; a strong value would keep the key alive forever.
     */
    public static final WeakHashMap<Context, WeakReference<CalendarController>> instances = new WeakHashMap<>();

    public final Context context;
    /** The shown time; moved by go-to and view events. */
    public final CalendarTime time;
    /** The current view (1 agenda, 2 day, 3 week, 4 month, 5 edit) and the one shown before it. */
    public int viewType = -1;
    public int defaultView = -1;
    /** The event being viewed or edited, -1 when none. */
    public long eventId = -1;
    /** Format flags of the last update-title event. */
    public long pendingFlags;

    public final LinkedHashMap<Integer, CalendarListener> listeners = new LinkedHashMap<>(5);
    public Integer firstKey;
    public CalendarListener firstListener;
    /**
     * Depth of nested dispatches. While above zero, registrations and removals are queued in
     * toRemove, toAdd and toAddFirst, so the listeners map is never changed while it is being
     * iterated.
     */
    public int dispatching;
    public final ArrayList<Integer> toRemove = new ArrayList<>();
    public final LinkedHashMap<Integer, CalendarListener> toAdd = new LinkedHashMap<>();
    public Integer toAddFirstKey;
    public CalendarListener toAddFirst;

    public CalendarController(Context context) {
        this.context = context;
        time = new CalendarTime(CalendarUtils.formatter.getEffectiveTimeZone(context, null));
        time.setTimeInMillis(System.currentTimeMillis());
    }

    public static CalendarController getInstance(Context context) {
        synchronized (instances) {
            WeakReference<CalendarController> ref = instances.get(context);
            CalendarController controller = ref == null ? null : ref.get();
            if (controller == null) {
                controller = new CalendarController(context);
                instances.put(context, new WeakReference<>(controller));
            }
            return controller;
        }
    }

    public long getTime() {
        return time.toMillis();
    }

    /** Registers the listener served first (the activity), under key 0. */
    public void registerListener(CalendarListener listener) {
        synchronized (this) {
            if (dispatching > 0) {
                toAddFirstKey = 0;
                toAddFirst = listener;
            } else {
                firstKey = 0;
                firstListener = listener;
            }
        }
        // The first listener is also kept in listeners under key 0; the dispatch loop skips
        // firstKey so it is not served twice.
        registerFragment(0, listener);
    }

    /** Registers a listener under a key (the container id of a fragment), replacing the previous one. */
    public void registerFragment(int key, CalendarListener listener) {
        synchronized (this) {
            if (dispatching > 0) {
                toAdd.put(key, listener);
            } else {
                listeners.put(key, listener);
            }
        }
    }

    /** Removes the listener registered under a key. */
    public void cancelView(int key) {
        synchronized (this) {
            if (dispatching > 0) {
                toRemove.add(key);
            } else {
                listeners.remove(key);
                if (firstKey != null && firstKey == key) {
                    firstKey = null;
                    firstListener = null;
                }
            }
        }
    }

    /** Removes every listener. */
    public void cleanup() {
        synchronized (this) {
            if (dispatching > 0) {
                toRemove.addAll(listeners.keySet());
            } else {
                listeners.clear();
                firstKey = null;
                firstListener = null;
            }
        }
    }

    public void sendEvent(Object sender, long type, CalendarTime start, CalendarTime end, long id, int view) {
        // The start doubles as the selected time; flags 2 is the go-to-time flag.
        sendEventFull(sender, type, start, end, start, id, view, 2L, null, null);
    }

    public void sendEventFull(Object sender, long type, CalendarTime start, CalendarTime end,
            CalendarTime selected, long id, int view, long flags, String query, ComponentName component) {
        CalendarEvent event = new CalendarEvent();
        event.eventType = type;
        event.beginTime = start;
        event.endTime = end;
        event.selectedTime = selected;
        event.eventId = id;
        event.viewId = view;
        event.flags = flags;
        event.query = query;
        event.componentName = component;
        dispatch(sender, event);
    }

    /** Sends an event about one event of the provider, its times given in millis. */
    public void sendEventAttendee(Object sender, long type, long id, long start, long end, int x, int y,
            long flags, long selectedMillis) {
        CalendarEvent event = new CalendarEvent();
        event.eventType = type;
        event.viewId = 0;
        event.eventId = id;
        String zone = CalendarUtils.formatter.getEffectiveTimeZone(context, null);
        event.beginTime = new CalendarTime(zone);
        event.beginTime.setTimeInMillis(start);
        // -1 means no selected time; the selected time then shares the beginTime object.
        if (selectedMillis != -1) {
            event.selectedTime = new CalendarTime(zone);
            event.selectedTime.setTimeInMillis(selectedMillis);
        } else {
            event.selectedTime = event.beginTime;
        }
        event.endTime = new CalendarTime(zone);
        event.endTime.setTimeInMillis(end);
        event.x = x;
        event.y = y;
        event.flags = flags;
        dispatch(sender, event);
    }

    public void createEvent(Object sender, long type, long id, long start, long end, int x, int y, long selected) {
        sendEventAttendee(sender, type, id, start, end, x, y, 0L, selected);
    }

    public void dispatch(Object sender, CalendarEvent event) {
        // View 0 keeps the current view; edit (5) leaves the remembered view alone.
        if (event.viewId == 0) {
            event.viewId = viewType;
        } else if (event.viewId != 5 && event.viewId != viewType) {
            // For example, viewType 4 and an event for view 2 make defaultView 4 and viewType 2.
            defaultView = viewType;
            viewType = event.viewId;
        }

        // 0 stands for "no begin time", so a begin at exactly the epoch is treated as missing too.
        long startMillis = event.beginTime == null ? 0 : event.beginTime.toMillis();
        if (event.selectedTime != null && event.selectedTime.toMillis() != 0) {
            time.setTimeInMillis(event.selectedTime.toMillis());
        } else {
            if (startMillis != 0) {
                // Without a selected time the shown time moves only when it lies outside the range.
                long now = time.toMillis();
                if (now < startMillis || (event.endTime != null && now > event.endTime.toMillis())) {
                    time.setTimeInMillis(startMillis);
                }
            }
            // A copy, so a listener changing the event's time cannot move the controller's time.
            event.selectedTime = copy(time);
        }
        if (event.eventType == 1024L) {
            pendingFlags = event.flags;
        }
        if (startMillis == 0) {
            // An event without a begin time gets the shown time.
            event.beginTime = copy(time);
        }
        if ((event.eventType & (1L | 2L)) != 0) {
            // Only create (1) and view (2) events record the id; ids of 0 or less are stored as
            // -1.
            eventId = event.eventId > 0 ? event.eventId : -1;
        }

        boolean handled = false;
        // Listeners run under this lock. A listener that dispatches again from the same thread
        // re-enters the reentrant lock, so the counter tracks depth and queued changes apply only
        // when the outermost dispatch ends.
        synchronized (this) {
            dispatching++;
            try {
                // The first listener is skipped if it was removed earlier in this dispatch.
                if (firstListener != null && (firstListener.getEventMask() & event.eventType) != 0
                        && !toRemove.contains(firstKey)) {
                    firstListener.handleEvent(event);
                    handled = true;
                }
                for (Map.Entry<Integer, CalendarListener> entry : listeners.entrySet()) {
                    if (firstKey != null && entry.getKey().intValue() == firstKey) {
                        continue;
                    }
                    CalendarListener listener = entry.getValue();
                    // A listener replaced during this dispatch (its fragment is being swapped out) is skipped.
                    if (listener != null && (listener.getEventMask() & event.eventType) != 0
                            && !toRemove.contains(entry.getKey()) && !toAdd.containsKey(entry.getKey())) {
                        listener.handleEvent(event);
                        handled = true;
                    }
                }
            } finally {
                dispatching--;
            }
            if (dispatching == 0) {
                applyPending();
            }
        }

        // beginTime is always set by this point; a missing end time is passed as -1.
        if (!handled && event.eventType == 1L) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClass(context, EditEventActivity.class);
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.beginTime.toMillis());
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
                    event.endTime == null ? -1L : event.endTime.toMillis());
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
            eventId = -1;
            context.startActivity(intent);
        }
    }

    /**
     * Removals run before additions, so a key removed and then registered again in the same
     * dispatch ends up registered. The first listener is swapped after removals for the same
     * reason.
     */
    private void applyPending() {
        for (Integer key : toRemove) {
            listeners.remove(key);
            if (firstKey != null && firstKey.equals(key)) {
                firstKey = null;
                firstListener = null;
            }
        }
        toRemove.clear();
        if (toAddFirst != null) {
            firstKey = toAddFirstKey;
            firstListener = toAddFirst;
            toAddFirst = null;
            toAddFirstKey = null;
        }
        // Entries are moved one by one and removed from toAdd, which is left empty.
        for (Iterator<Map.Entry<Integer, CalendarListener>> it = toAdd.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, CalendarListener> entry = it.next();
            listeners.put(entry.getKey(), entry.getValue());
            it.remove();
        }
    }

    /**
     * A separate instance in the same zone, so later changes to either side don't affect the
     * other.
     */
    private static CalendarTime copy(CalendarTime source) {
        CalendarTime copy = new CalendarTime(source.getTimeZone());
        copy.setTimeInMillis(source.toMillis());
        return copy;
    }
}
