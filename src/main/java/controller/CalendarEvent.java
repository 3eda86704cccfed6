package controller;

import android.content.ComponentName;
import android.provider.CalendarContract.Attendees;
import android.util.Log;

import time.CalendarTime;

/**
 * One message sent through {@link CalendarController}. Event types: 1 create, 2 view event,
 * 32 go to, 64 settings, 512 user home, 1024 update title. View ids: 0 current, 1 agenda, 2 day,
 * 3 week, 4 month, 5 edit.
 */
public class CalendarEvent {
    /** Bits of {@link #flags} for a view event: the attendee response, and 0x100 for all-day. */
    public static final long STATUS_NONE = 0x01;
    public static final long STATUS_ACCEPTED = 0x02;
    public static final long STATUS_DECLINED = 0x04;
    public static final long STATUS_TENTATIVE = 0x08;
    public static final long STATUS_MASK = 0xFF;
    public static final long ALL_DAY = 0x100;

    public long eventType;
    public int viewId;
    public long eventId = -1;
    public CalendarTime beginTime;
    public CalendarTime endTime;
    public CalendarTime selectedTime;
    public int x;
    public int y;
    /** Go-to flags (2 time, 4 back to previous), title format flags, or view-event response bits. */
    public long flags;
    public String query;
    public ComponentName componentName;

    public boolean isAllDay() {
        return (flags & ALL_DAY) != 0;
    }

    /** The attendee status (CalendarContract.Attendees) carried by a view event. */
    public int getAttendeeStatus() {
        // Only view events (type 2) carry response bits; any other type logs and returns NONE.
        if (eventType != 2L) {
            Log.wtf("CalendarController", "illegal call to getAttendeeStatus, wrong event type " + eventType);
            return Attendees.ATTENDEE_STATUS_NONE;
        }
        // The masked bits must equal exactly one status, so two status bits together give NONE.
        // The all-day bit 0x100 lies outside the mask and is ignored. For example, 0x102 gives
        // ACCEPTED.
        long bits = flags & STATUS_MASK;
        if (bits == STATUS_ACCEPTED) {
            return Attendees.ATTENDEE_STATUS_ACCEPTED;
        } else if (bits == STATUS_DECLINED) {
            return Attendees.ATTENDEE_STATUS_DECLINED;
        } else if (bits == STATUS_TENTATIVE) {
            return Attendees.ATTENDEE_STATUS_TENTATIVE;
        }
        return Attendees.ATTENDEE_STATUS_NONE;
    }

    /** Builds the flags of a view event from an attendee status and the all-day state. */
    public static long getFlags(int status, boolean allDay) {
        // For example, ACCEPTED with allDay gives 0x102. Unknown statuses set STATUS_NONE (0x01),
        // so the status bits are never all zero.
        long flags = allDay ? ALL_DAY : 0;
        switch (status) {
            case Attendees.ATTENDEE_STATUS_ACCEPTED:
                return flags | STATUS_ACCEPTED;
            case Attendees.ATTENDEE_STATUS_DECLINED:
                return flags | STATUS_DECLINED;
            case Attendees.ATTENDEE_STATUS_TENTATIVE:
                return flags | STATUS_TENTATIVE;
            default:
                return flags | STATUS_NONE;
        }
    }
}
