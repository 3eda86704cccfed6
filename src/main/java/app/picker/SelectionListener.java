package app.picker;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.preference.DropDownPreference;

import selection.SpinnerState;

/**
 * Item-selection listener. Kind sets how target is cast: 0 CalendarSheet, 1 SpinnerState, 2
 * ListPopupWindow, any other DropDownPreference.
 */
public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SelectionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                // The tag holds the last position, so picking the same item again leaves changed
                // alone. The first call always sets it.
                Integer num = (Integer) adapterView.getTag();
                if (num == null || num.intValue() != i) {
                    adapterView.setTag(Integer.valueOf(i));
                    ((CalendarSheet) this.target).changed = true;
                    return;
                }
                return;
            case 1:
                SpinnerState spinnerState = (SpinnerState) this.target;
                // -1 means no position yet. The first callback only records i and never sets
                // dirty.
                if (spinnerState.selectedPosition == -1) {
                    spinnerState.selectedPosition = i;
                }
                // A different position sets dirty unless suppressed. A suppressed or same-position
                // call adopts i and clears suppressed.
                if (spinnerState.selectedPosition != i && !spinnerState.suppressed) {
                    spinnerState.dirty = true;
                    return;
                } else {
                    spinnerState.selectedPosition = i;
                    spinnerState.suppressed = false;
                    return;
                }
            case 2:
                // -1 is the invalid position and leaves the popup untouched.
                if (i != -1) {
                    ListPopupWindow popupList = (ListPopupWindow) this.target;
                    if (popupList.getListView() == null) {
                        return;
                    }
                    // Shows the list selection again (setSelection un-hides it) at the picked item.
                    popupList.setSelection(i);
                    return;
                }
                return;
            default:
                // Negative positions are ignored. i indexes the entry values.
                if (i >= 0) {
                    DropDownPreference dropDownPreference = (DropDownPreference) this.target;
                    String charSequence = dropDownPreference.getEntryValues()[i].toString();
                    if (!charSequence.equals(dropDownPreference.getValue())) {
                        // setValue stores and persists the value and notifies only on a real change.
                        dropDownPreference.setValue(charSequence);
                    }
                    return;
                }
                return;
        }
    }

    private final void nothingSelectedInSheet(AdapterView adapterView) {
        return;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // No kind reacts to an empty selection.
        switch (this.kind) {
        }
    }

    private final void nothingSelectedInSpinner(AdapterView adapterView) {
        return;
    }

    private final void nothingSelectedInPopup(AdapterView adapterView) {
        return;
    }

    private final void nothingSelectedInPreference(AdapterView adapterView) {
        return;
    }
}
