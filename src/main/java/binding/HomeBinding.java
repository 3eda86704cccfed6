/*
 * Holds the Home screen's views as final fields that the constructor fills once, so callers reach
 * each view through a field; nothing here reads or changes the views.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of the Home layout (activity_home), in the order HomeActivity passes them. */
public final class HomeBinding {
    /**
     * The root layout; nothing here checks that the other views lie under it.
     */
    public final LinearLayout rootView;
    /** Calendar-list pane (two-pane layouts). */
    public final FrameLayout calendarListFrame;
    /** Date range under the view name. */
    public final TextView dateTitle;
    /**
     * Typed as AppCompatEditText, so a plain EditText cannot be passed for it.
     */
    public final AppCompatEditText searchInput;
    public final FloatingActionButton newEventButton;
    /** Banner ad container. */
    public final FrameLayout bannerContainer;
    /** Clock of the home time zone. */
    public final TextView timeText;
    public final ImageView menuButton;
    public final ImageView monthTabIcon;
    /** Opens the search bar. */
    public final ImageView searchButton;
    /** Clears and closes the search bar. */
    public final ImageView searchClearButton;
    public final ImageView todayButton;
    public final ImageView weekTabIcon;
    public final LinearLayout calendarPanel;
    /**
     * Each tab is a container plus an icon and a text view held in separate fields: the month tab
     * spans monthTab, monthTabIcon and monthTabText, and the week tab follows the same pattern.
     */
    public final LinearLayout monthTab;
    public final LinearLayout eventsPanel;
    public final LinearLayout weekTab;
    public final LinearLayout mainLayout;
    public final FrameLayout mainPane;
    /** Mini-month pane (two-pane layouts). */
    public final FrameLayout miniMonthFrame;
    /**
     * The only field typed as a plain View, so a view of any type can be passed for it.
     */
    public final View controlsView;
    /** Secondary pane (the agenda beside the month). */
    public final FrameLayout secondaryPane;
    /** The shown view's name. */
    public final TextView titleView;
    public final TextView monthTabText;
    public final TextView weekTabText;
    public final TextView weekText;

    /**
     * Arguments are positional and many share a type: six ImageViews, six LinearLayouts, six
     * TextViews and five FrameLayouts. A call that swaps two arguments of the same type still
     * compiles but wires the wrong views. The 26 parameters follow the field order exactly.
     */
    public HomeBinding(LinearLayout rootView, FrameLayout calendarListFrame, TextView dateTitle,
            AppCompatEditText searchInput, FloatingActionButton newEventButton, FrameLayout bannerContainer,
            TextView timeText, ImageView menuButton, ImageView monthTabIcon, ImageView searchButton,
            ImageView searchClearButton, ImageView todayButton, ImageView weekTabIcon, LinearLayout calendarPanel,
            LinearLayout monthTab, LinearLayout eventsPanel, LinearLayout weekTab, LinearLayout mainLayout,
            FrameLayout mainPane, FrameLayout miniMonthFrame, View controlsView, FrameLayout secondaryPane,
            TextView titleView, TextView monthTabText, TextView weekTabText, TextView weekText) {
        // Each argument is stored as given with no null check, so a null view surfaces only when a
        // caller uses that field.
        this.rootView = rootView;
        this.calendarListFrame = calendarListFrame;
        this.dateTitle = dateTitle;
        this.searchInput = searchInput;
        this.newEventButton = newEventButton;
        this.bannerContainer = bannerContainer;
        this.timeText = timeText;
        this.menuButton = menuButton;
        this.monthTabIcon = monthTabIcon;
        this.searchButton = searchButton;
        this.searchClearButton = searchClearButton;
        this.todayButton = todayButton;
        this.weekTabIcon = weekTabIcon;
        this.calendarPanel = calendarPanel;
        this.monthTab = monthTab;
        this.eventsPanel = eventsPanel;
        this.weekTab = weekTab;
        this.mainLayout = mainLayout;
        this.mainPane = mainPane;
        this.miniMonthFrame = miniMonthFrame;
        this.controlsView = controlsView;
        this.secondaryPane = secondaryPane;
        this.titleView = titleView;
        this.monthTabText = monthTabText;
        this.weekTabText = weekTabText;
        this.weekText = weekText;
    }
}
