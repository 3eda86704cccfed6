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
    public final LinearLayout rootView;
    /** Calendar-list pane (two-pane layouts). */
    public final FrameLayout secondaryFrame;
    /** Date range under the view name. */
    public final TextView dateTitle;
    public final AppCompatEditText searchInput;
    /** New-event button. */
    public final FloatingActionButton optionsButton;
    /** Banner ad container. */
    public final FrameLayout loadingIndicator;
    /** Clock of the home time zone. */
    public final TextView timeText;
    /** Menu button. */
    public final ImageView dayButton;
    public final ImageView monthTabIcon;
    /** Opens the search bar. */
    public final ImageView weekButton;
    /** Clears and closes the search bar. */
    public final ImageView monthButton;
    public final ImageView todayButton;
    public final ImageView weekTabIcon;
    public final LinearLayout calendarPanel;
    /** Month tab. */
    public final LinearLayout searchButton;
    public final LinearLayout eventsPanel;
    /** Week tab. */
    public final LinearLayout syncButton;
    public final LinearLayout mainLayout;
    public final FrameLayout mainPane;
    /** Mini-month pane (two-pane layouts). */
    public final FrameLayout mainFrame;
    public final View controlsView;
    /** Secondary pane (the agenda beside the month). */
    public final FrameLayout searchBarFrame;
    /** The shown view's name. */
    public final TextView titleView;
    public final TextView monthTabText;
    public final TextView weekTabText;
    public final TextView weekText;

    public HomeBinding(LinearLayout rootView, FrameLayout secondaryFrame, TextView dateTitle,
            AppCompatEditText searchInput, FloatingActionButton optionsButton, FrameLayout loadingIndicator,
            TextView timeText, ImageView dayButton, ImageView monthTabIcon, ImageView weekButton,
            ImageView monthButton, ImageView todayButton, ImageView weekTabIcon, LinearLayout calendarPanel,
            LinearLayout searchButton, LinearLayout eventsPanel, LinearLayout syncButton, LinearLayout mainLayout,
            FrameLayout mainPane, FrameLayout mainFrame, View controlsView, FrameLayout searchBarFrame,
            TextView titleView, TextView monthTabText, TextView weekTabText, TextView weekText) {
        this.rootView = rootView;
        this.secondaryFrame = secondaryFrame;
        this.dateTitle = dateTitle;
        this.searchInput = searchInput;
        this.optionsButton = optionsButton;
        this.loadingIndicator = loadingIndicator;
        this.timeText = timeText;
        this.dayButton = dayButton;
        this.monthTabIcon = monthTabIcon;
        this.weekButton = weekButton;
        this.monthButton = monthButton;
        this.todayButton = todayButton;
        this.weekTabIcon = weekTabIcon;
        this.calendarPanel = calendarPanel;
        this.searchButton = searchButton;
        this.eventsPanel = eventsPanel;
        this.syncButton = syncButton;
        this.mainLayout = mainLayout;
        this.mainPane = mainPane;
        this.mainFrame = mainFrame;
        this.controlsView = controlsView;
        this.searchBarFrame = searchBarFrame;
        this.titleView = titleView;
        this.monthTabText = monthTabText;
        this.weekTabText = weekTabText;
        this.weekText = weekText;
    }
}
