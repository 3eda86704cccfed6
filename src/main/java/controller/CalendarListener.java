package controller;

/** Receives the {@link CalendarController} events whose type bits are in its mask. */
public interface CalendarListener {
    /**
     * A listener gets an event only when this mask ANDed with the event type is non-zero.
     */
    long getEventMask();

    void handleEvent(CalendarEvent event);
}
