/*
 * Dismiss listener whose kind picks the handling. Kind 0 clears the sheet's animating flag. Kind 1
 * settles the response and scope picked on a CalendarSheet. Any other kind forwards the fragment's
 * current dialog to the fragment's own onDismiss. Kinds 0 and 1 cast target to CalendarSheet, so
 * they need one.
 */
package app.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final DialogFragment target;

    public DismissDispatcher(DialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                CalendarSheet calendarSheet = (CalendarSheet) this.target;
                // While state is saved the flag is left as it is.
                if (!calendarSheet.stateSaved) {
                    calendarSheet.animating = false;
                    return;
                }
                return;
            case 1:
                CalendarSheet sheet = (CalendarSheet) this.target;
                int scope = sheet.selection.position;
                // A position of -1 means nothing was picked. The radio group is then reset to
                // selectedResponse, or to savedResponse when that is 0.
                if (scope != -1) {
                    // A real pick commits pendingResponse and records the picked position as the
                    // confirmed scope.
                    sheet.selectedResponse = sheet.pendingResponse;
                    sheet.confirmedScope = scope;
                } else {
                    int response = sheet.selectedResponse;
                    if (response == 0) {
                        response = sheet.savedResponse;
                    }
                    int radioId = CalendarSheet.toRadioId(response);
                    RadioGroup radioGroup = sheet.radioGroup;
                    if (radioGroup != null) {
                        // RadioGroup.check(-1) clears the group, so a response with no matching
                        // button shows nothing checked.
                        radioGroup.check(radioId);
                    }
                    // The selection position is cleared as well, so it agrees with the cleared
                    // radio group.
                    if (radioId == -1) {
                        sheet.selection.position = -1;
                    }
                }
                // In both branches pendingResponse is reset only when state is not saved.
                if (!sheet.stateSaved) {
                    sheet.pendingResponse = 0;
                    return;
                }
                return;
            default:
                DialogFragment dialogHost = this.target;
                Dialog dialog = dialogHost.getDialog();
                // With no dialog, there is nothing to forward.
                if (dialog != null) {
                    dialogHost.onDismiss(dialog);
                    return;
                }
                return;
        }
    }
}
