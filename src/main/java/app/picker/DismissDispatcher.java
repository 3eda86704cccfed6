package app.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Dismiss listener whose behaviour depends on kind. Kinds 0 and 1 cast the target to
 * CalendarSheet. Any other value forwards to the host's own onDismiss.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final DialogFragment target;

    public DismissDispatcher(DialogFragment dialogHost, int i) {
        this.kind = i;
        this.target = dialogHost;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                CalendarSheet calendarSheet = (CalendarSheet) this.target;
                // Once state is saved, animating is left as it is.
                if (!calendarSheet.stateSaved) {
                    calendarSheet.animating = false;
                    return;
                }
                return;
            case 1:
                CalendarSheet calendarSheet2 = (CalendarSheet) this.target;
                int i = calendarSheet2.selection.position;
                // A position of -1 means nothing was picked. The radio group is then reset to
                // selectedResponse, or to savedResponse when that is 0.
                if (i != -1) {
                    calendarSheet2.selectedResponse = calendarSheet2.pendingResponse;
                    calendarSheet2.confirmedScope = i;
                } else {
                    int i2 = calendarSheet2.selectedResponse;
                    if (i2 == 0) {
                        i2 = calendarSheet2.savedResponse;
                    }
                    int radioId = CalendarSheet.toRadioId(i2);
                    RadioGroup radioGroup = calendarSheet2.radioGroup;
                    if (radioGroup != null) {
                        radioGroup.check(radioId);
                    }
                    // A radio id of -1 keeps the selection cleared.
                    if (radioId == -1) {
                        calendarSheet2.selection.position = -1;
                    }
                }
                if (!calendarSheet2.stateSaved) {
                    calendarSheet2.pendingResponse = 0;
                    return;
                }
                return;
            default:
                DialogFragment dialogHost = this.target;
                Dialog dialog = dialogHost.getDialog();
                // Forwards only while the host still holds a dialog.
                if (dialog != null) {
                    dialogHost.onDismiss(dialog);
                    return;
                }
                return;
        }
    }
}
