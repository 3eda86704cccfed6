/*
 * Drives HomeActivity under Robolectric against TestCalendar, with one event created before each
 * test: a one-hour "Team lunch" at noon today. Every test starts the activity through start, which
 * builds it to the resumed state and then calls CalendarViewsTest.settle, and then works the
 * screen through its view binding, launch extras and back dispatcher. Results are read from the
 * fragment in the main pane, started intents, toasts, dialogs and the controller's time. texts
 * gathers the text of every shown TextView so a test can check that an event title is on screen.
 */
package ma.app.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.calendar.CalendarPreferencesFragment;
import app.picker.CalendarFragment;
import ma.app.calendar.R;
import ma.app.calendar.activity.EditEventActivity;
import ma.app.calendar.activity.EventInfoActivity;
import ma.app.calendar.activity.HomeActivity;
import picker.DayFragment;
import picker.WeekFragment;
import ma.app.calendar.views.CalendarViewsTest;
import testsupport.TestCalendar;

/** Home: views and tabs, navigation and back, new event, go-to dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * One hour in milliseconds, the length of the lunch event.
     */
    static final long HOUR = 3600000L;
    final Application app = RuntimeEnvironment.getApplication();
    long lunch;
    long lunchId;

    @Before
    public void setUp() {
        TestCalendar.install();
        // Both calendar permissions are granted here, before any test builds the activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // Only the hour and minute are set, so lunch keeps the current second and millisecond;
        // tests compare it only with itself or within ranges.
        noon.set(Calendar.MINUTE, 0);
        lunch = noon.getTimeInMillis();
        // The returned row id is what the view-event test puts into its content URI.
        lunchId = TestCalendar.addEvent(app, "Team lunch", lunch, lunch + HOUR);
    }

    HomeActivity start(Intent intent) {
        // setup takes the activity through create, start, resume and visible before the test
        // touches it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        CalendarViewsTest.settle();
        return home;
    }

    Fragment mainPane(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_main_pane);
    }

    @Test
    public void tabsSwitchViewsAndTheTitleShowsTheRange() {
        HomeActivity home = start(new Intent(app, HomeActivity.class));
        // A plain launch opens the month view; its title, the lunch event and the current year in
        // the date text all show.
        assertTrue(mainPane(home) instanceof CalendarFragment);
        assertEquals("Month", home.viewBinding.titleView.getText().toString());
        assertTrue(texts(home).contains("Team lunch"));
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(home.dateText.getText().toString().contains(year));

        home.viewBinding.weekTab.performClick();
        // The tab click posts its fragment change, so the main looper is idled before the pane is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(mainPane(home) instanceof WeekFragment);
        assertEquals("Week", home.viewBinding.titleView.getText().toString());
        // The selected tab is marked by its text colour.
        assertEquals(app.getColor(R.color.home_tab_text_selected), home.viewBinding.weekTabText.getCurrentTextColor());

        home.viewBinding.monthTab.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(mainPane(home) instanceof CalendarFragment);

        // The target_view extra 1 opens the agenda, shown by a DayFragment, and the lunch event is
        // listed there too.
        HomeActivity agenda = start(new Intent(app, HomeActivity.class).putExtra("target_view", 1));
        assertTrue(mainPane(agenda) instanceof DayFragment);
        assertEquals("Agenda", agenda.viewBinding.titleView.getText().toString());
        assertTrue(texts(agenda).contains("Team lunch"));
    }

    @Test
    public void eventIntentOpensTheEventAndBackClosesPanelThenStartViewThenExits() {
        // An ACTION_VIEW on the event's URI with begin and end extras is forwarded to
        // EventInfoActivity, which receives the same row id and begin time.
        Intent view = new Intent(Intent.ACTION_VIEW,
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, lunchId), app, HomeActivity.class)
                .putExtra("beginTime", lunch).putExtra("endTime", lunch + HOUR);
        HomeActivity home = start(view);
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(EventInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(lunchId, ContentUris.parseId(info.getData()));
        assertEquals(lunch, info.getLongExtra("beginTime", 0));

        home.viewBinding.eventsPanel.setVisibility(View.VISIBLE);
        home.viewBinding.calendarPanel.setVisibility(View.GONE);
        // With the events panel open, back only closes that panel and brings back the calendar
        // panel.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, home.viewBinding.eventsPanel.getVisibility());
        assertEquals(View.VISIBLE, home.viewBinding.calendarPanel.getVisibility());

        home.viewBinding.weekTab.performClick();
        ShadowLooper.idleMainLooper();
        // From another view, back returns to the month view rather than leaving.
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(mainPane(home) instanceof CalendarFragment);
        assertFalse(home.isFinishing());

        // On the month view, a first back shows the toast and keeps the activity; only a second
        // back finishes it.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void newEventFromTheMenuOpensTheEditorAtTheNextHalfHour() {
        // The "Menu_Event_Click" extra makes the home screen open the event editor at once.
        HomeActivity home = start(new Intent(app, HomeActivity.class).putExtra("click_menu_event", "Menu_Event_Click"));
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditEventActivity.class.getName(), edit.getComponent().getClassName());
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(home.calendarController.getTime());
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(edit.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, -1));
        assertEquals(0, begin.get(Calendar.SECOND));
        // The begin time sits on a half-hour boundary with zero seconds.
        assertEquals(0, begin.get(Calendar.MINUTE) % 30);
        long ahead = begin.getTimeInMillis() - shown.getTimeInMillis();
        // The begin may fall up to a minute before the shown time or up to 30 minutes after it;
        // for example, shown 10:07:30 gives begin 10:30, 22.5 minutes ahead, while shown 10:30:20
        // gives 10:30, 20 seconds behind.
        assertTrue(ahead > -60000L && ahead <= 30 * 60000L);
        // The extra is expected to be consumed once handled, so the same intent does not open the
        // editor a second time.
        assertFalse(home.getIntent().hasExtra("click_menu_event"));
    }

    @Test
    public void goToDialogMovesTheViewsToThePickedDate() {
        HomeActivity home = start(new Intent(app, HomeActivity.class).putExtra("click_menu_event", "Menu_Go_To_Click"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CalendarView picker = dialog.findViewById(R.id.home_goto_calendar);
        // CalendarView offers no public way to fire its date listener, so the listener is read by
        // reflection from the private delegate and called as a tap would call it.
        Object delegate = ReflectionHelpers.getField(picker, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        // Months are zero-based here too; 10 March 2031 is a Monday, which the label below shows.
        listener.onSelectedDayChange(picker, 2031, Calendar.MARCH, 10);
        assertEquals("10 Monday, March 2031",
                ((TextView) dialog.findViewById(R.id.home_goto_date)).getText().toString());

        // Go closes the dialog and moves the controller, and with it the header, to the picked
        // date.
        dialog.findViewById(R.id.home_goto_go).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(home.calendarController.getTime());
        assertEquals(2031, shown.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, shown.get(Calendar.MONTH));
        assertEquals(10, shown.get(Calendar.DAY_OF_MONTH));
        assertTrue(home.dateText.getText().toString().contains("2031"));
    }

    @Test
    public void weekNumbersFollowTheFirstDayOfTheWeek() {
        SharedPreferences prefs = CalendarPreferencesFragment.getCalendarPreferences(app);
        // The week start is stored as the string of a Calendar constant, so Monday is stored as
        // "2".
        prefs.edit().putBoolean("preferences_show_week_num", true)
                .putString("preferences_week_start_day", String.valueOf(Calendar.MONDAY)).commit();
        HomeActivity home = start(new Intent(app, HomeActivity.class));
        home.viewBinding.weekTab.performClick();
        ShadowLooper.idleMainLooper();
        Calendar sunday = Calendar.getInstance();
        // clear() zeroes every field first, so the instant is exactly noon on Sunday 16 March
        // 2031.
        sunday.clear();
        sunday.set(2031, Calendar.MARCH, 16, 12, 0);
        home.updateHeaderViews(sunday.getTimeInMillis());
        assertEquals("Week 11", home.weekText.getText().toString());   // Monday 10 to Sunday 16 March

        // The test expects updateHeaderViews to pick up the changed preference without restarting
        // the activity.
        prefs.edit().putString("preferences_week_start_day", String.valueOf(Calendar.SUNDAY)).commit();
        home.updateHeaderViews(sunday.getTimeInMillis());
        assertEquals("Week 12", home.weekText.getText().toString());   // Sunday 16 to Saturday 22 March
    }

    /**
     * Collects texts in depth-first order, starting from the window's decor view.
     */
    static List<String> texts(HomeActivity home) {
        List<String> texts = new ArrayList<>();
        collect(home.getWindow().getDecorView(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so only text the user can see
        // is collected.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
