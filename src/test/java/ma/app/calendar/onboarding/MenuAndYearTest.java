/*
 * Checks where each menu entry and the year browser lead, using Screens to build activities and to
 * read the next started intent. tap opens a fresh MenuActivity for every entry, so each check
 * starts from a menu that has not finished, and every tap is expected to finish the menu as it
 * hands over. The year tests check the pager's range of years, the page it opens on, the month
 * grid of that page, and that both the back key and the back arrow return to the menu.
 */
package ma.app.calendar.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.function.Function;

import adapters.YearPageFragment;
import adapters.YearPagerAdapter;
import ma.app.calendar.R;
import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.MenuActivity;
import ma.app.calendar.activity.SettingActivity;
import ma.app.calendar.activity.YearActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuAndYearTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Opens a fresh menu, taps one entry and returns the screen it starts. */
    private Intent tap(Function<MenuActivity, View> entry) {
        MenuActivity menu = Screens.open(MenuActivity.class, new Intent(app, MenuActivity.class));
        entry.apply(menu).performClick();
        // Every entry is expected to close the menu as it starts the next screen.
        assertTrue(menu.isFinishing());
        return Screens.nextStarted();
    }

    @Test
    public void menuEntriesReachTheirScreens() {
        Intent newEvent = tap(m -> m.binding.newEventButton);
        assertEquals(HomeActivity.class.getName(), newEvent.getComponent().getClassName());
        // New event and go-to both open Home and differ only in the click_menu_event extra that
        // Home reads.
        assertEquals("Menu_Event_Click", newEvent.getStringExtra("click_menu_event"));

        assertEquals("Menu_Go_To_Click", tap(m -> m.binding.goToButton).getStringExtra("click_menu_event"));
        assertEquals(YearActivity.class.getName(), tap(m -> m.binding.yearButton).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(m -> m.binding.settingsButton).getComponent().getClassName());

        Intent back = tap(m -> m.binding.backButton);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // The back entry opens Home without the extra, so Home starts with no menu action.
        assertNull(back.getStringExtra("click_menu_event"));
    }

    @Test
    public void yearBrowserOpensOnThisYearAndGoesBackToTheMenu() {
        YearActivity year = Screens.open(YearActivity.class, new Intent(app, YearActivity.class));
        YearPagerAdapter pages = (YearPagerAdapter) year.binding.yearPager.getAdapter();
        // The years run from 1945 to 2045 inclusive: 2045 - 1945 + 1 = 101 pages.
        assertEquals(101, pages.getCount());
        assertEquals(1945, (int) pages.years.get(0));
        assertEquals(2045, (int) pages.years.get(100));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(thisYear, (int) pages.years.get(year.binding.yearPager.getCurrentItem()));
        // Idling lets the pager add its page fragments before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Every fragment in the manager is cast to YearPageFragment, so this search only works
        // while the pages are the activity's only fragments.
        YearPageFragment page = (YearPageFragment) year.getSupportFragmentManager().getFragments().stream()
                .filter(f -> ((YearPageFragment) f).getYear() == thisYear).findFirst().get();
        // The page for the current year lays out one grid cell for each of the 12 months.
        assertEquals(12, ((GridLayout) page.requireView().findViewById(R.id.onb_year_months)).getChildCount());

        year.getOnBackPressedDispatcher().onBackPressed();
        // Back leads to the menu, not to Home.
        assertEquals(MenuActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(year.isFinishing());
    }

    @Test
    public void yearBackArrowGoesToTheMenu() {
        YearActivity year = Screens.open(YearActivity.class, new Intent(app, YearActivity.class));
        year.binding.backButton.performClick();
        assertEquals(MenuActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
