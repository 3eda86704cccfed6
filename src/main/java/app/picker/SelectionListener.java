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

    public SelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // The tag holds the last position, so picking the same item again leaves changed
                // alone. The first call always sets it.
                Integer num = (Integer) adapterView.getTag();
                if (num == null || num.intValue() != position) {
                    adapterView.setTag(Integer.valueOf(position));
                    ((CalendarSheet) this.target).changed = true;
                    return;
                }
                return;
            case 1:
                SpinnerState spinnerState = (SpinnerState) this.target;
                // -1 means no position yet. The first callback only records it and never sets
                // dirty.
                if (spinnerState.selectedPosition == -1) {
                    spinnerState.selectedPosition = position;
                }
                // A different position sets dirty unless suppressed. A suppressed or same-position
                // call adopts the position and clears suppressed.
                if (spinnerState.selectedPosition != position && !spinnerState.suppressed) {
                    spinnerState.dirty = true;
                    return;
                } else {
                    spinnerState.selectedPosition = position;
                    spinnerState.suppressed = false;
                    return;
                }
            case 2:
                // -1 is the invalid position and leaves the popup untouched.
                if (position != -1) {
                    ListPopupWindow popup = (ListPopupWindow) this.target;
                    if (popup.getListView() == null) {
                        return;
                    }
                    // Shows the list selection again (setSelection un-hides it) at the picked item.
                    popup.setSelection(position);
                    return;
                }
                return;
            default:
                // Negative positions are ignored. The position indexes the entry values.
                if (position >= 0) {
                    DropDownPreference dropDownPreference = (DropDownPreference) this.target;
                    String value = dropDownPreference.getEntryValues()[position].toString();
                    if (!value.equals(dropDownPreference.getValue())) {
                        // setValue stores and persists the value and notifies only on a real change.
                        dropDownPreference.setValue(value);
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
