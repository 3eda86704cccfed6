/*
 * Both search screen buttons leave through CalendarUtils.goBack; the non-zero mode first clears
 * the query and closes the keyboard.
 */
package app.calendar.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ma.app.calendar.activity.SearchActivity;
import utils.CalendarUtils;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchActivity activity;
    public final int mode;

    public SearchClickListener(SearchActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0 -> CalendarUtils.goBack(activity);

            default -> {
                activity.binding.searchInput.setText("");
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before leaving, using the search field's window token, so
                // it is not left open over the next screen.
                imm.hideSoftInputFromWindow(
                        activity.binding.searchInput.getWindowToken(), 0);
                CalendarUtils.goBack(activity);
            }
        }
    }
}
