/*
 * Handles the search field's editor action. For kind 1 it trims the text and starts SearchActivity
 * with ACTION_SEARCH and the query under SearchManager.QUERY.
 */
package search;

import android.app.SearchManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.SearchActivity;

/** Editor action of a search field chosen by kind; 1 is Home's search bar: opens the search screen. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final HomeActivity activity;

    public EditorActionListener(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (kind != 1) {
            // Other kinds return false, leaving the action to the default handling.
            return false;
        }
        String query = view.getText().toString().trim();
        if (query.isEmpty()) {
            // A blank query, such as "   " trimmed to "", is consumed without opening anything.
            return true;
        }
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        activity.startActivity(intent);
        return true;
    }
}
