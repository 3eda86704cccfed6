/*
 * Builds an event's guest list as a vertical stack of text rows, one appended per addAttendee call
 * in call order, each naming the guest and their response.
 */
package ma.app.calendar.view.event;

import android.content.Context;
import android.provider.CalendarContract.Attendees;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import attendees.Attendee;
import ma.app.calendar.R;

/** The guest list of an event: one line per attendee with their name and response. */
public class AttendeesView extends LinearLayout {
    public AttendeesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addAttendee(Attendee attendee) {
        TextView row = new TextView(getContext());
        // Falls back to the email when the name is null or empty.
        String who = TextUtils.isEmpty(attendee.name) ? attendee.email : attendee.name;
        // The organizer's row shows the organizer label instead of a response.
        String response = attendee.organizer
                ? getContext().getString(R.string.event_organizer)
                : getContext().getString(responseLabel(attendee.status));
        row.setText(who + " · " + response);
        row.setTextColor(getContext().getColor(R.color.event_text));
        row.setTextSize(15);
        // These padding values are in pixels, not dp.
        row.setPadding(0, 8, 0, 8);
        addView(row);
    }

    static int responseLabel(int status) {
        switch (status) {
            case Attendees.ATTENDEE_STATUS_ACCEPTED:
                return R.string.event_response_yes;
            case Attendees.ATTENDEE_STATUS_DECLINED:
                return R.string.event_response_no;
            case Attendees.ATTENDEE_STATUS_TENTATIVE:
                return R.string.event_response_maybe;
            // Any other status, such as none or invited, gets the no-response label.
            default:
                return R.string.event_response_none;
        }
    }
}
