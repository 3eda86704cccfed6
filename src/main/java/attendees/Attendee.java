package attendees;

/** One guest of an event, as read from the Calendar provider's Attendees table. */
public final class Attendee {
    public final String name;
    public final String email;
    /** CalendarContract.Attendees.ATTENDEE_STATUS_*. */
    public final int status;
    /**
     * True for the row of the event's organizer.
     */
    public final boolean organizer;

    public Attendee(String name, String email, int status, boolean organizer) {
        this.name = name;
        this.email = email;
        this.status = status;
        this.organizer = organizer;
    }
}
