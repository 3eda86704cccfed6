/*
 * Tests event search on SearchActivity, with LocalCalendarProvider installed under the Calendar
 * authority. It seeds five events whose titles, descriptions and locations differ, then opens the
 * activity with a query extra. It searches again through the input field's search action, and
 * sends a quote-laden query that must match nothing. It ends by clicking the clear button, which
 * must empty the field, hide the button and start HomeActivity. Each check reads the titles held
 * in activity.results and the views in activity.binding.
 */
package ma.app.calendar.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestCalendar;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Adds a titled event; when column is non-null it then updates just that column on the new
     * row, whose URI is built from the returned id. A null column leaves only title and times set.
     */
    private void event(String title, String column, String value) {
        // Every event gets the same one-hour slot (1700000000000 to 1700003600000 ms), so only the
        // text can decide which ones match.
        long id = TestCalendar.addEvent(app, title, 1700000000000L, 1700003600000L);
        if (column != null) {
            ContentValues values = new ContentValues();
            values.put(column, value);
            app.getContentResolver().update(
                    android.content.ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), values, null, null);
        }
    }

    /**
     * Takes element 0 of each result row as its title, in the order the activity holds them.
     */
    private static List<String> titles(SearchActivity activity) {
        List<String> titles = new ArrayList<>();
        for (String[] row : activity.results) {
            titles.add(row[0]);
        }
        return titles;
    }

    @Test
    public void searchFindsTheEventsHoldingTheWordAndNoOthers() {
        // Registers the provider that event() inserts into, so it must run before any event is
        // added.
        TestCalendar.install();
        event("Dentist appointment", null, null);
        event("Lunch", CalendarContract.Events.DESCRIPTION, "after the dentist");
        event("Walk", CalendarContract.Events.EVENT_LOCATION, "Dentist Street");
        event("Team meeting", CalendarContract.Events.DESCRIPTION, "weekly");
        event("Gym", null, null);

        // The query travels as the SearchManager.QUERY extra, so the first search happens while
        // setup() creates the activity.
        Intent intent = new Intent(app, SearchActivity.class).putExtra(SearchManager.QUERY, "dentist");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Lowercase "dentist" must match a capitalised title ("Dentist appointment"), a
        // description ("after the dentist") and a location ("Dentist Street"), but not "Team
        // meeting" or "Gym".
        assertEquals(Arrays.asList("Dentist appointment", "Lunch", "Walk"), titles(activity));
        assertEquals(3, activity.binding.resultList.getAdapter().getCount());

        activity.binding.searchInput.setText("meeting");
        // The search editor action reruns the search on the new text; the result must replace the
        // earlier three rows, not add to them.
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("Team meeting"), titles(activity));

        // The text is a value, never SQL.
        activity.binding.searchInput.setText("x' OR '1'='1");
        // If this text were spliced into a selection, the OR '1'='1' would match every row; the
        // test expects zero rows and the empty-state text shown.
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, titles(activity).size());
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());

        // Clear empties the field and goes back to Home.
        assertEquals(View.VISIBLE, activity.binding.clearButton.getVisibility());
        activity.binding.clearButton.performClick();
        assertEquals("", activity.binding.searchInput.getText().toString());
        assertEquals(View.GONE, activity.binding.clearButton.getVisibility());
        // Clearing must also leave the screen for HomeActivity, the next activity the application
        // started.
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
