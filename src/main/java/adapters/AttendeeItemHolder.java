package adapters;

import android.view.View;

/** Holds the attendees list view that TaskRunnable 10 adds each attendee to. */
public final class AttendeeItemHolder {
    public final View view;

    /**
     * Keeps only the view; the holder adds no state of its own.
     */
    public AttendeeItemHolder(View view) {
        this.view = view;
    }
}
