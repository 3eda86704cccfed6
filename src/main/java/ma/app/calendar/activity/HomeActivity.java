/*
 * Runs the main calendar screen. It builds the home layout, chooses a start view and time from
 * saved state or the launching intent, and swaps view fragments into the main frame through
 * setupViewFragment, with switchView adding the two-pane side fragments. As a listener on the
 * shared CalendarController, handleEvent reacts to go-to, view-event and title-update events: it
 * changes fragments, opens event details, slides the controls pane and refreshes the header texts
 * through updateHeaderViews. The lifecycle drives the rest. onCreate sets the fields and calls
 * switchView, onResume registers the content observer and time receiver and replays an event
 * parsed from a VIEW intent, and onPause undoes those registrations and saves the active view. The
 * flags isSavingState, isPaused and needsRefresh carry state between these callbacks.
 */
package ma.app.calendar.activity;

import app.analytics.bridge.AnalyticsBridge;
import binding.HomeBinding;
import clicks.ViewClickListener;
import androidx.core.content.ContextCompat;
import controller.CalendarController;
import controller.CalendarEvent;
import controller.CalendarListener;
import controller.NavigationHelper;
import dialogs.NavigationClickListener;
import drawable.DayIconDrawable;
import util.NetworkGate;
import feedback.FeedbackClient;
import androidx.core.content.res.ResourcesCompat;
import app.calendar.callbacks.BaseBindingActivity;
import app.calendar.callbacks.CalendarDateListener;
import app.calendar.callbacks.DialogClickListener;
import app.calendar.callbacks.HomeAnimationListener;
import app.calendar.callbacks.HomeClickListener;
import app.calendar.callbacks.HomeResumeTask;
import app.calendar.callbacks.MultiTextWatcher;
import app.picker.CalendarFragment;
import app.picker.CalendarSheet;
import picker.DayFragment;
import picker.WeekFragment;
import search.EditorActionListener;
import secondary.SecondaryFragment;
import state.AppState;
import tasks.FeedbackResultListener;
import time.CalendarTime;
import utils.CalendarUtils;
import ads.InterstitialAdManager;
import databinding.ActivityBinding;
import remote.RemoteService;
import receiver.CallbackReceiver;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import config.AdState;
import app.calendar.callbacks.HomeEventsObserver;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ma.app.calendar.alerts.AlertService;
import ma.app.calendar.receiver.MiddleVersionReceiver;

public class HomeActivity extends BaseBindingActivity
        implements CalendarListener, SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int NONE_VIEW = 0;

    /**
     * View type to return to when back is pressed in view 5 or during a transition.
     * setupViewFragment sets it to the view being left, switchView reads it from preferences for
     * view 5, and otherwise switchView sets it to the requested type.
     */
    public int preferredStartView;
    /**
     * View type now shown in the main frame. It starts at 0, so the first setupViewFragment call
     * always sees a change; header updates, back handling and state saving all branch on it.
     */
    public int currentView;

    public TextView timeText;
    public TextView dateText;
    public TextView weekText;

    /**
     * Copied into CalendarUtils.isTablet in onCreate, where onPause reads it.
     */
    public boolean isTabletLayout;
    /**
     * Layout params for the controls container. They are created in onCreate for landscape, or
     * lazily in setControlsOffset for portrait, and resized there on each animation frame.
     */
    public RelativeLayout.LayoutParams controlsLayoutParams;
    /**
     * Landscape uses a fixed dimension. Portrait uses 45% of the screen width, clamped between a
     * minimum and a maximum dimension (see onCreate).
     */
    public int controlsWidth;
    public int controlsHeight;
    /**
     * Container that shrinks and grows as the mini month and calendar list slide out and back.
     */
    public View controlsView;

    public FrameLayout secondaryPane;
    public FrameLayout miniMonthFrame, calendarListFrame;

    public HomeBinding viewBinding;

    /**
     * Log tag; the three keys after it name the time, event id and view type in the saved-state
     * bundle that onCreate reads back.
     */
    public final String TAG = "HomeLogTag";
    public final String BUNDLE_KEY_RESTORE_TIME = "key_restore_time";
    public final String BUNDLE_KEY_EVENT_ID = "key_event_id";
    public final String BUNDLE_KEY_RESTORE_VIEW = "key_restore_view";

    public boolean showMiniMonth;
    public boolean showSecondaryPane;
    public boolean isTwoPane;
    public boolean isMultiDay;
    public boolean supportsFlip;
    public boolean supportsDetailedEvents;
    /**
     * Set in onSaveInstanceState and cleared in onResume. While it is true, setupViewFragment
     * returns at once, so no fragment transaction is built after the state has been saved.
     */
    public boolean isSavingState = false;
    /**
     * Set by a go-to event carrying flag 4. While set, back presses go to preferredStartView
     * instead of the exit logic.
     */
    public boolean isTransitioning = false;
    /**
     * Starts true and is flipped by onResume and onPause; a preference change seen while paused
     * only sets needsRefresh.
     */
    public boolean isPaused = true;
    /**
     * Set when a week-layout preference changes while paused; onResume then rebuilds the view once
     * and clears it.
     */
    public boolean needsRefresh = false;
    public int orientation;
    /**
     * True when the "show controls" preference is off. handleEvent then hides the controls pane
     * without animation.
     */
    public boolean controlsHidden = false;
    /**
     * Tracks whether handleEvent last showed or hid the controls pane on two-pane layouts.
     */
    public boolean controlsVisible = true;
    public boolean showWeekNumbers = false;
    /**
     * Week of the year computed by the last updateHeaderViews call that had a real start time. It
     * is kept for later calls that pass -1.
     */
    public int weekNumber;
    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity;
     * showBanner queues delayedRefresh on it.
     */
    public final Handler handler = new Handler();
    /**
     * Effective time zone id. onCreate and every updateHeaderViews call refresh it, and new
     * CalendarTime objects in this class are built with it.
     */
    public String timezoneId;
    /**
     * Guards showBanner so that only one delayedRefresh is queued; hideBanner clears it.
     */
    public boolean refreshScheduled = false;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms after
     * it finishes the activity.
     */
    public long lastBackPressTime = 0;

    public CalendarController calendarController;

    public ContentResolver contentResolver;
    /**
     * Watches calendar events. It is registered in onResume only when read permission is granted
     * and unregistered in onPause.
     */
    public final HomeEventsObserver calendarObserver;

    public InterstitialAdManager interstitialAd;
    public FeedbackClient feedbackClient;

    /**
     * Both this and hostActivity are set to this in onCreate; handleBackPressed passes this one to
     * CalendarUtils.getStartView.
     */
    public HomeActivity activityRef;
    /**
     * Set by the last line of onResume and passed to unregisterReceiver in onPause.
     */
    public CallbackReceiver timeChangeReceiver;
    /**
     * Integer resource read in onCreate; it sets the duration of both controls slide animators.
     */
    public int animDuration;
    /**
     * Listener attached only to the slide-out animator in handleEvent, not to the slide-back one.
     */
    public final HomeAnimationListener animatorListener;

    // Event from a VIEW intent, opened once the activity has resumed.
    public long pendingEventId = -1;
    /**
     * Together with the other pending fields, filled by parseEventIntent. onResume sends a
     * view-event for them only when the id, begin and end are all set, then resets them.
     */
    public long pendingBeginTime = -1;
    public long pendingEndTime = -1;
    public int pendingAttendeeStatus = 0;
    public boolean pendingAllDay = false;

    public HomeActivity hostActivity;
    public NavigationHelper mNavigationHelper;
    public SharedPreferences preferences;
    /** The search bar's views (its clear button), for the search text watcher. */
    public ActivityBinding searchBinding;
    /** The app's remote API, fetched by the delayed ad setup. */
    public RemoteService remoteService;
    /** Run once the push token has been handed over, so it is not sent again until it changes. */
    public final Runnable tokenCallback = () -> preferences.edit().putBoolean("isUpdateKey", false).apply();

    /**
     * Posted on timeText by updateHeaderViews for the next minute boundary and removed again in
     * onPause. It is also handed to getEffectiveTimeZone.
     */
    public final HomeResumeTask timeUpdater = new HomeResumeTask(this, 0);

    /**
     * Handed to CalendarUtils.registerTimeReceiver at the end of each onResume.
     */
    public final HomeResumeTask timeChangeListener = new HomeResumeTask(this, 1);

    /**
     * These final fields take the activity itself as an argument, so they are built here rather
     * than at their declarations.
     */
    public HomeActivity() {
        calendarObserver = new HomeEventsObserver(this, new Handler(), 3);
        animatorListener = new HomeAnimationListener(this);
    }

    /**
     * Posted by showBanner with a 500 ms delay.
     */
    public final HomeResumeTask delayedRefresh = new HomeResumeTask(this, 2);

    /**
     * The mask is the sum of the event types handleEvent branches on: 1058 = 1024 + 32 + 2.
     */
    @Override
    public final long getEventMask() {
        // view event, go to and title update
        return 1058L;
    }

    /**
     * Dispatches on the event type. 32 switches the fragment and, on two-pane layouts, slides the
     * controls. 2 either re-sends a go-to or opens the event's details. 1024 sets the date title.
     * Each branch that has a time leaves it in start for the final updateHeaderViews call.
     */
    @Override
    public final void handleEvent(CalendarEvent event) {
        // Stays -1 for title updates, so the final updateHeaderViews call below skips the week
        // number computation.
        long start = -1;
        if (event.eventType == 32L) {
            // go to
            long flags = event.flags;
            // With flag 4 the transition flag is set. Without it, the flag is cleared only when
            // the target view differs from the controller's default view and is not 5; otherwise
            // it keeps its value.
            if ((flags & 4L) != 0L) {
                isTransitioning = true;
            } else {
                if (event.viewId != calendarController.defaultView
                        && event.viewId != 5) {

                    isTransitioning = false;
                }
            }

            // A begin time that reads as -1 millis is set again from its own day, month and year,
            // with 0, 0 and 1 in the leading fields, so that a usable millis value reaches
            // setupViewFragment.
            if (event.beginTime.calendar.getTimeInMillis() == -1) {
                event.beginTime.set(
                        0, 0, 1,
                        event.beginTime.getDay(),
                        event.beginTime.getMonth(),
                        event.beginTime.getYear());
            }
            // force is false, so nothing changes when the requested view is already shown.
            setupViewFragment(null, event.viewId, event.beginTime.calendar.getTimeInMillis(), false);

            if (isTwoPane) {
                boolean noControlsMode = controlsHidden;

                // Landscape slides the pane sideways and portrait slides it down, matching the
                // axis setControlsOffset uses for the same value.
                int offset = orientation == Configuration.ORIENTATION_LANDSCAPE ? controlsWidth : controlsHeight;
                // Views 4 and 1, or the "no controls" preference, hide the pane. Every other view
                // shows it.
                if (event.viewId == 4 ||
                        event.viewId == 1 ||
                        noControlsMode) {
                    controlsVisible = false;
                    if (!noControlsMode) {
                        // The animator finds setControlsOffset through the "controlsOffset"
                        // property name and steps it from 0 up to the full offset.
                        ObjectAnimator slideAnim = ObjectAnimator.ofInt(this, "controlsOffset",
                                0, offset);
                        slideAnim.addListener(animatorListener);
                        slideAnim.setDuration(animDuration);
                        // setFrameDelay is static, so this sets the frame delay for every
                        // ValueAnimator in the process, not just this one.
                        ValueAnimator.setFrameDelay(0);
                        slideAnim.start();
                    } else {
                        // With controls turned off there is nothing to animate, so the views are
                        // simply removed from layout.
                        miniMonthFrame.setVisibility(View.GONE);
                        calendarListFrame.setVisibility(View.GONE);
                        controlsView.setVisibility(View.GONE);
                    }
                } else {
                    controlsVisible = true;
                    miniMonthFrame.setVisibility(View.VISIBLE);
                    calendarListFrame.setVisibility(View.VISIBLE);
                    controlsView.setVisibility(View.VISIBLE);
                    // The pane only slides back in if the controller's default view (read before
                    // the switch) was 4 or 1, the views that slid it out.
                    if (!noControlsMode) {
                        int previousView = calendarController.defaultView;
                        if (previousView == 4 || previousView == 1) {
                            ObjectAnimator slideAnim = ObjectAnimator.ofInt(this, "controlsOffset",
                                    offset, 0);
                            slideAnim.setDuration(animDuration);
                            ValueAnimator.setFrameDelay(0);
                            slideAnim.start();
                        }
                    }
                }
            }

            // The selected time, when present, wins over the begin time for the navigation helper
            // and the header.
            CalendarTime t = event.selectedTime != null ? event.selectedTime : event.beginTime;
            start = t.calendar.getTimeInMillis();

            // Without a mini month, the navigation helper shows the current date itself, so it is
            // given the new time.
            if (!showMiniMonth && mNavigationHelper != null) {
                mNavigationHelper.time = start;
                mNavigationHelper.update();
            }
        } else if (event.eventType == 2L) {
            // view event
            if (currentView == 1 && isMultiDay) {
                // Without a begin or end time, a day-view go-to is sent for the selected time, and
                // only if one exists.
                if (event.beginTime == null || event.endTime == null) {
                    if (event.selectedTime != null) {
                        calendarController.sendEvent(this, 32L, event.selectedTime,
                                event.selectedTime, event.eventId, 1);
                    }
                } else {
                    CalendarTime beginTime = event.beginTime;
                    CalendarTime endTime = event.endTime;
                    if (event.eventType != 2L) {
                        Log.wtf("CalendarController", "illegal call to isAllDay , wrong event type " + event.eventType);
                    } else if ((event.flags & 0x100L) != 0L) {
                        // all-day event
                        CalendarUtils.adjustToTimezone(beginTime, beginTime.calendar.getTimeInMillis(), timezoneId);
                        CalendarUtils.adjustToTimezone(endTime, endTime.calendar.getTimeInMillis(), timezoneId);
                    }
                    // Forwards the full range and the selected time as a go-to, with flag 2 and
                    // view 1, keeping the event id.
                    calendarController.sendEventFull(this, 32L, event.beginTime, event.endTime,
                            event.selectedTime, event.eventId, 1,
                            2L, null, null);
                }
            } else {
                // Outside view 1 the selected time is first sent as a go-to carrying no event id.
                if (event.selectedTime != null && currentView != 1) {
                    calendarController.sendEvent(this, 32L, event.selectedTime,
                            event.selectedTime, -1,
                            0);
                }
                int attendeeResponse = event.getAttendeeStatus();
                // View 1 with flip support, or views 2, 3 and 4 with detailed-event support, open
                // EventInfoActivity. Every other case shows a CalendarSheet over this activity.
                if ((currentView == 1 && supportsFlip)
                        || ((currentView == 2
                                || currentView == 3
                                || currentView == 4)
                                && supportsDetailedEvents)) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                            event.eventId);
                    i.setData(eventUri);
                    i.setClass(this, EventInfoActivity.class);
                    // SINGLE_TOP together with REORDER_TO_FRONT brings an existing
                    // EventInfoActivity in the task forward instead of stacking a new one.
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.putExtra("beginTime", event.beginTime.calendar.getTimeInMillis());
                    i.putExtra("endTime", event.endTime.calendar.getTimeInMillis());
                    i.putExtra("attendeeStatus", attendeeResponse);
                    startActivity(i);
                } else {
                    CalendarSheet sheet = new CalendarSheet(
                            this,
                            event.eventId,
                            event.beginTime.calendar.getTimeInMillis(),
                            event.endTime.calendar.getTimeInMillis(),
                            attendeeResponse,
                            true,
                            1,
                            null);
                    sheet.show(getSupportFragmentManager(), "EventInfoFragment");
                }
            }
            // The view-event branch reads beginTime here without a null check.
            start = event.beginTime.calendar.getTimeInMillis();
        } else if (event.eventType == 1024L) {
            // update title
            if (event.eventType == 1024L) {
                long startMillis = event.beginTime.calendar.getTimeInMillis();
                // Without an end time the range collapses to a single instant at the start.
                long endMillis = event.endTime != null
                        ? event.endTime.calendar.getTimeInMillis()
                        : startMillis;

                // The event's flags are passed on, cast to int, as the date-range formatting
                // flags.
                String title = CalendarUtils.formatter.formatDateRange(this, startMillis, endMillis,
                        (int) event.flags);

                // The old title is kept so the focus announcement below fires only when the text
                // really changes.
                CharSequence oldTitle = dateText.getText();
                dateText.setText(title);

                // Updates the header for the selected time here, because start stays -1 in this
                // branch. The final call below then refreshes only visibility and the clock,
                // keeping the week number computed now.
                updateHeaderViews(event.selectedTime != null
                        ? event.selectedTime.calendar.getTimeInMillis()
                        : startMillis);

                // Announce title for accessibility.
                if (!TextUtils.equals(oldTitle, title)) {
                    dateText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    if (showWeekNumbers && weekText != null) {
                        weekText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }

            // Without a mini month the navigation helper follows the controller's current time,
            // not the event's time.
            if (!showMiniMonth) {
                long startT = calendarController.getTime();
                if (mNavigationHelper != null) {
                    mNavigationHelper.time = startT;
                    mNavigationHelper.update();
                }
            }
        }

        updateHeaderViews(start);
    }

    /**
     * Recomputes the week number from start when it is not -1. It then sets weekText to a week
     * label, a day-range label or hidden, and shows a live clock when the effective zone differs
     * from the home zone. The show-week-numbers preference and the time zone id are read again on
     * each call.
     */
    public final void updateHeaderViews(long start) {
        showWeekNumbers = getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE)
                .getBoolean("preferences_show_week_num", false);

        // The zone id is refreshed here with timeUpdater; the CalendarTime below asks again
        // passing null.
        timezoneId = CalendarUtils.formatter.getEffectiveTimeZone(this, timeUpdater);

        if (start != -1) {
            CalendarTime calendarTime = new CalendarTime(CalendarUtils.formatter.getEffectiveTimeZone(this, null));
            calendarTime.setTimeInMillis(start);
            calendarTime.normalize();
            // First day of the week in the numbering that the checks below use for Sunday (0) and
            // Saturday (6).
            int firstDayOfWeek = CalendarUtils.getFirstDayOfWeek(this);

            int dayOfWeek = calendarTime.getWeekDay();

            // WEEK_OF_YEAR counts weeks from Monday. When weeks start on Sunday or Saturday, a
            // Sunday (weekday 0) is moved to the next day before it is read, so it gets the week
            // number of the following Monday; a Saturday moves two days when weeks start on it.
            if (dayOfWeek == 0 && (firstDayOfWeek == 0 || firstDayOfWeek == 6)) {
                calendarTime.setDay(calendarTime.getDay() + 1);
                calendarTime.normalize();
            } else if (calendarTime.getWeekDay() == 6 && firstDayOfWeek == 6) {
                calendarTime.setDay(calendarTime.getDay() + 2);
                calendarTime.normalize();
            }

            weekNumber = calendarTime.calendar.get(Calendar.WEEK_OF_YEAR);
        }

        // View 3 with a mini month shows a plural "week N" string; the quantity resource picks its
        // plural form from weekNumber.
        if (showWeekNumbers && currentView == 3 && showMiniMonth && weekText != null) {
            Resources resources = getResources();
            String weekString = resources.getQuantityString(
                    2131755024, weekNumber, new Object[] { weekNumber });
            weekText.setText(weekString);
            weekText.setVisibility(View.VISIBLE);
        } else if (start != -1 && weekText != null && currentView == 2 && showMiniMonth) {
            CalendarTime calendarTime = new CalendarTime(timezoneId);
            calendarTime.setTimeInMillis(start);
            int julianDay = Time.getJulianDay(start, calendarTime.getGmtOffset());

            // The same CalendarTime is reused for "now" to get today's Julian day at the same
            // offset.
            calendarTime.setTimeInMillis(System.currentTimeMillis());
            int todayJulianDay = Time.getJulianDay(calendarTime.calendar.getTimeInMillis(),
                    calendarTime.getGmtOffset());

            String dayString = CalendarUtils.formatDayRange(julianDay, todayJulianDay, start, this);

            weekText.setText(dayString);
            weekText.setVisibility(View.VISIBLE);
        } else if (weekText != null && (!showMiniMonth || currentView != 2)) {
            weekText.setVisibility(View.GONE);
        }

        // The clock is shown only for views 1, 2 and 3, and only when the effective zone is not
        // the home zone.
        if (timeText != null && (currentView == 2 || currentView == 3
                || currentView == 1) && !TextUtils.equals(timezoneId, CalendarUtils.getHomeTimeZone())) {
            CalendarTime calendarTime = new CalendarTime(timezoneId);
            calendarTime.setTimeInMillis(System.currentTimeMillis());
            long millis = calendarTime.calendar.getTimeInMillis();

            int flags = DateFormat.is24HourFormat(this)
                    ? DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR
                    : DateUtils.FORMAT_SHOW_TIME;
            // Formats the current time, 24-hour when the device asks for it, followed by the
            // zone's short name. The daylight flag picks the summer or winter name for this
            // instant.
            String timeString = CalendarUtils.formatter.formatDateRange(this, millis, millis, flags) +
                    " " + TimeZone.getTimeZone(timezoneId).getDisplayName(
                            TimeZone.getTimeZone(timezoneId).inDaylightTime(new Date(millis)), TimeZone.SHORT, Locale.getDefault());

            timeText.setText(timeString);
            timeText.setVisibility(View.VISIBLE);
            // Removing first keeps a single pending update. Example: at 45 seconds into a minute,
            // millis % 60000 is 45000, so the update is posted 15000 ms later.
            timeText.removeCallbacks(timeUpdater);
            // refresh at the start of the next minute
            timeText.postDelayed(timeUpdater, 60000L - (millis % 60000L));
        } else if (timeText != null) {
            timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideBanner() {
        // Clearing the flag lets the next showBanner queue a new refresh.
        refreshScheduled = false;
        // Only hides the container. Any refresh already queued by showBanner still runs.
        viewBinding.bannerContainer.setVisibility(View.GONE);
    }

    /**
     * Shows a date-picker dialog. The four views are looked up in turn, and missingId is advanced
     * before each lookup, so the exception at the end names the first view that was missing.
     */
    public final void showGoToDialog() {
        // Fixed dialog width, applied to the window below.
        int screenWidth = getResources().getDimensionPixelSize(2131166126);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(2131558475, null, false);

        int missingId = 2131361940;
        TextView goBack = (TextView) dialogView.findViewById(2131361940);
        if (goBack != null) {
            missingId = 2131361941;
            TextView goForward = (TextView) dialogView.findViewById(2131361941);
            if (goForward != null) {
                missingId = 2131361945;
                CalendarView calendarView = (CalendarView) dialogView.findViewById(2131361945);
                if (calendarView != null) {
                    missingId = 2131362148;
                    TextView dateText = (TextView) dialogView.findViewById(2131362148);
                    if (dateText != null) {
                        // The inflated root is cast to CardView, so the layout's root must be one.
                        CardView cardView = (CardView) dialogView;

                        // The bridge wraps the dialog's date text and is handed to the date-change
                        // listener.
                        AnalyticsBridge bridge = new AnalyticsBridge(0);
                        bridge.delegate = dateText;

                        Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(cardView);

                        Objects.requireNonNull(dialog.getWindow()).setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.setCancelable(true);

                        // The dialog is skipped while the activity is finishing, but its listeners
                        // are still wired below.
                        if (!isFinishing()) {
                            dialog.show();
                        }

                        // This single Calendar instance is shared by the date-change listener and
                        // the forward button's listener.
                        Calendar picker = Calendar.getInstance();
                        // Shows the day number, the full weekday, the full month and the
                        // four-digit year in the default locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("d EEEE, MMMM yyyy", Locale.getDefault());

                        dateText.setText(sdf.format(picker.getTime()));
                        calendarView.setOnDateChangeListener(new CalendarDateListener(this, picker, bridge));
                        goBack.setOnClickListener(new DialogClickListener(0, this, dialog));
                        goForward.setOnClickListener(new NavigationClickListener(this, picker, dialog, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(dialogView.getResources().getResourceName(missingId)));
    }

    /**
     * Builds one transaction that holds the two-pane side fragments and the main view, commits it,
     * and then sends a go-to so the new view lands on timeMillis. View 5 also records the event id
     * on the controller and sends no go-to.
     */
    public final void switchView(int viewType, long timeMillis, Bundle extras) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Two-pane layouts get fresh fragments in the mini month and calendar list frames each
        // time, registered with the controller under their container ids.
        if (isTwoPane) {
            CalendarFragment monthFragment = new CalendarFragment(true, timeMillis);
            transaction.replace(2131362310, monthFragment);
            calendarController.registerFragment(2131362310, monthFragment);

            SecondaryFragment miniFragment = new SecondaryFragment();
            transaction.replace(2131361948, miniFragment);
            calendarController.registerFragment(2131361948, miniFragment);
        }

        // Single-pane layouts, and view 5 on any layout, hide both side frames.
        if (!isTwoPane || viewType == 5) {
            miniMonthFrame.setVisibility(View.GONE);
            calendarListFrame.setVisibility(View.GONE);
        }

        // The preferred start view comes from preferences, defaulting to 3, so back from view 5
        // returns there.
        if (viewType == 5) {
            preferredStartView = getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE)
                    .getInt("preferred_startView", 3);

            Intent intent = getIntent();

            long eventId = -1;
            Uri data = intent.getData();
            if (data != null) {
                try {
                    // A last path segment that is not a number leaves the id at -1. The bundle is
                    // consulted only when the intent has no data URI.
                    eventId = Long.parseLong(data.getLastPathSegment());
                } catch (NumberFormatException e) {
                    // no event id in the uri
                }
            } else if (extras != null && extras.containsKey(BUNDLE_KEY_EVENT_ID)) {
                eventId = extras.getLong(BUNDLE_KEY_EVENT_ID);
            }

            long beginTime = intent.getLongExtra("beginTime", -1);
            long endTime = intent.getLongExtra("endTime", -1);

            if (endTime != -1) {
                CalendarTime time = new CalendarTime();
                time.setTimeInMillis(endTime);
            }

            if (beginTime != -1) {
                CalendarTime time = new CalendarTime();
                time.setTimeInMillis(beginTime);
            }

            // onSaveInstanceState reads this event id back when view 5 is showing.
            calendarController.viewType = viewType;
            calendarController.eventId = eventId;

        } else {
            preferredStartView = viewType;
        }

        // force makes the view rebuild even when it is unchanged. Because a transaction is passed,
        // setupViewFragment leaves the commit to this method.
        setupViewFragment(transaction, viewType, timeMillis, true);
        transaction.commit();

        CalendarTime time = new CalendarTime(timezoneId);
        time.setTimeInMillis(timeMillis);

        // A restored view 1 carries the id saved in the bundle. Every other view except 5 gets a
        // plain go-to without an id.
        if (viewType == 1 && extras != null) {
            long eventId = extras.getLong(BUNDLE_KEY_EVENT_ID, -1);
            calendarController.sendEvent(this, 32L, time, null, eventId,
                    viewType);
        } else if (viewType != 5) {
            calendarController.sendEvent(this, 32L, time, null, -1,
                    viewType);
        }
    }

    /**
     * Handles VIEW intents that do not carry KEY_HOME set to true. Because parseEventIntent sets
     * pendingEventId on success, the go-to below runs only when no event is waiting; a parsed
     * event is opened by onResume instead.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (Intent.ACTION_VIEW.equals(intent.getAction()) &&
                !intent.getBooleanExtra("KEY_HOME", false)) {

            // Returns the event's begin time, or -1; -1 falls back to the time CalendarUtils reads
            // from the intent.
            long timeMillis = parseEventIntent(intent);
            if (timeMillis == -1) {
                timeMillis = CalendarUtils.getTimeFromIntent(intent);
            }

            if (timeMillis != -1 && pendingEventId == -1 && calendarController != null) {
                CalendarTime time = new CalendarTime(timezoneId);
                time.setTimeInMillis(timeMillis);
                time.normalize();

                calendarController.sendEvent(
                        this, 32L, time, time, -1,
                        0);
            }
        }
    }

    /**
     * Accepts only a hierarchical URI whose path is exactly two segments, the first "events". For
     * a path of events/42 it stores 42 and the begin, end, attendee status and all-day extras. It
     * returns the begin time, or -1 on any rejection.
     */
    public final long parseEventIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null || !data.isHierarchical()) {
            return -1;
        }

        List<String> pathSegments = data.getPathSegments();
        if (pathSegments.size() != 2 || !pathSegments.get(0).equals("events")) {
            return -1;
        }

        try {
            // A non-numeric id returns -1 and leaves pendingEventId as it was.
            pendingEventId = Long.parseLong(data.getLastPathSegment());
        } catch (NumberFormatException e) {
            return -1;
        }

        if (pendingEventId == -1) {
            return -1;
        }

        // Missing time extras default to 0, not -1, so callers get 0 as the start and do not fall
        // back to reading a time from the intent.
        pendingBeginTime = intent.getLongExtra("beginTime", 0);
        pendingEndTime = intent.getLongExtra("endTime", 0);
        pendingAttendeeStatus = intent.getIntExtra("attendeeStatus", 0);
        pendingAllDay = intent.getBooleanExtra("allDay", false);

        return pendingBeginTime;
    }

    /**
     * Starts a new event at the controller's current time, rounded up to the next half hour.
     * Example: 10:05 becomes 10:30, 10:31 becomes 11:00, and 10:00 and 10:30 stay as they are.
     */
    public final void createNewEvent() {
        long currentTimeMillis = calendarController.getTime();

        CalendarTime now = new CalendarTime();
        now.setTimeInMillis(currentTimeMillis);
        now.setSecond(0);

        // round up to the next half hour
        if (now.getMinute() > 30) {
            now.setHour(now.getHour() + 1);
            now.setMinute(0);
        } else if (now.getMinute() > 0 && now.getMinute() < 30) {
            now.setMinute(30);
        }

        long startMillis = now.calendar.getTimeInMillis();
        long endMillis = 0;

        int year = 0;
        int day = 0;

        long time = -1;

        // The end is passed as 0 and the other numeric arguments as 0 or -1; only the start time
        // is computed here.
        calendarController.createEvent(this, 1L, time, startMillis, endMillis, year, day, -1L);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The target_view extra, defaulting to 4, is not removed, so every resume re-sends this
        // go-to while the current view differs.
        int targetView = getIntent().getIntExtra("target_view", 4);
        if (currentView != targetView) {
            calendarController.sendEvent(this, 32L,
                    null, null, -1, targetView);
        }

        String action = getIntent().getStringExtra("click_menu_event");
        if (action != null) {
            // The menu action extra is removed once handled, so a later resume does not repeat it.
            // Unknown values are left in place and ignored.
            if (action.equals("Menu_Event_Click")) {
                createNewEvent();
                getIntent().removeExtra("click_menu_event");
            } else if (action.equals("Menu_Go_To_Click")) {
                showGoToDialog();
                getIntent().removeExtra("click_menu_event");
            }
        }

        CalendarUtils.refresh(this);
        // The listener is registered on every resume, before the permission check.
        calendarController.registerListener(this);

        // From here on setupViewFragment accepts changes again.
        isSavingState = false;

        // Without read permission the method stops here. The observer, the pending rebuild, the
        // title update, the pending event and the time receiver are all skipped, and isPaused
        // stays true.
        if (!CalendarUtils.checkPermission(this, true)) {
            Log.d(TAG, "Manifest.permission.READ_CALENDAR is not granted");
            return;
        }

        contentResolver.registerContentObserver(
                CalendarContract.Events.CONTENT_URI,
                true,
                calendarObserver);

        // Applies a week-layout preference change that arrived while paused, by rebuilding the
        // controller's view at its current time.
        if (needsRefresh) {
            long time = calendarController.getTime();
            switchView(calendarController.viewType, time, null);
            needsRefresh = false;
        }

        CalendarTime calendarTime = new CalendarTime(timezoneId);
        calendarTime.setTimeInMillis(calendarController.getTime());

        // A title update (1024) for the controller's current time, passing along the controller's
        // pending flags, so the header is correct after resuming.
        calendarController.sendEventFull(
                this,
                1024L,
                calendarTime,
                calendarTime,
                calendarTime,
                -1,
                0,
                calendarController.pendingFlags,
                null,
                null);

        isPaused = false;

        // Opens the event parsed from a VIEW intent. The selected time is "now" only when now lies
        // strictly inside the event, for example between a begin of 9:00 and an end of 10:00;
        // otherwise it is -1.
        if (pendingEventId != -1 && pendingBeginTime != -1 && pendingEndTime != -1) {
            long selectedTime = -1;
            long now = System.currentTimeMillis();

            if (now > pendingBeginTime && now < pendingEndTime) {
                selectedTime = now;
            }

            calendarController.sendEventAttendee(
                    this,
                    2L,
                    pendingEventId,
                    pendingBeginTime,
                    pendingEndTime,
                    -1,
                    -1,
                    CalendarEvent.getFlags(pendingAttendeeStatus, pendingAllDay),
                    selectedTime);

            // Clearing these makes the event open once, not on every resume. The attendee status
            // is left as it was.
            pendingEventId = -1;
            pendingBeginTime = -1;
            pendingEndTime = -1;
            pendingAllDay = false;
        }

        invalidateOptionsMenu();

        // Registered last, after the permission check, and released in onPause.
        timeChangeReceiver = CalendarUtils.registerTimeReceiver(this, timeChangeListener);
    }

    /**
     * Puts the fragment for viewType into the main frame, and for view 4 with a secondary pane a
     * DayFragment into that pane. It registers both with the controller and updates the title and
     * navigation helper. A passed-in transaction is filled but not committed.
     */
    public final void setupViewFragment(
            FragmentTransaction fragmentTransaction, int viewType, long timeMillis, boolean force) {
        // Does nothing after state has been saved, or when the view is unchanged and force is
        // false.
        if (isSavingState || (!force && this.currentView == viewType)) {
            return;
        }

        boolean commit = true;
        // The fade transition is used only when neither the old nor the new view is 4.
        boolean animate = viewType != 4
                && this.currentView != 4;

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Leaving view 1 removes the fragment in another container in its own committed
        // transaction, provided the DayFragment's activity is not finishing.
        if (this.currentView == 1) {
            Fragment existingFragment = fragmentManager.findFragmentById(2131362278);
            if (existingFragment instanceof DayFragment
                    && !((DayFragment) existingFragment).requireActivity().isFinishing()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment oldFragment = fragmentManager.findFragmentById(2131361881);
                if (oldFragment != null) {
                    transaction.remove(oldFragment);
                }
                transaction.commit();
            }
        }

        int previousView = this.currentView;
        if (viewType != previousView) {
            // The view being left becomes the preferred start view, unless it is 5 or not yet set
            // (0 or less).
            if (previousView != 5 && previousView > 0) {
                preferredStartView = previousView;
            }
            currentView = viewType;
        }

        Fragment mainFragment;
        DayFragment secondaryFragment = null;
        CalendarListener calendarFragment;

        switch (viewType) {
            case 4:
                mainFragment = new CalendarFragment(false, timeMillis);
                calendarFragment = (CalendarListener) mainFragment;

                if (showSecondaryPane) {
                    secondaryFragment = new DayFragment(false, timeMillis);
                }
                if (showMiniMonth) {
                    viewBinding.titleView.setText(2131886341);
                }
                break;
            case 2:
                mainFragment = new WeekFragment(timeMillis, 1);
                calendarFragment = (CalendarListener) mainFragment;
                if (showMiniMonth) {
                    viewBinding.titleView.setText(2131886222);
                }
                break;
            case 1:
                mainFragment = new DayFragment(false, timeMillis);
                calendarFragment = (CalendarListener) mainFragment;
                if (showMiniMonth) {
                    viewBinding.titleView.setText(2131886118);
                }
                break;
            // Every type other than 4, 2 and 1, including 3, shows a WeekFragment whose day count
            // comes from a string preference, "7" by default.
            default:
                int daysPerWeek = Integer.parseInt(
                        getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE)
                                .getString("preferences_days_per_week", "7"));

                mainFragment = new WeekFragment(timeMillis, daysPerWeek);
                calendarFragment = (CalendarListener) mainFragment;
                if (showMiniMonth) {
                    viewBinding.titleView.setText(2131886538);
                }
                break;
        }

        // The helper is given the new type first; without a mini month, a second update also gives
        // it the new time.
        if (mNavigationHelper != null) {
            mNavigationHelper.viewType = viewType;
            mNavigationHelper.update();
        }

        if (!showMiniMonth && mNavigationHelper != null) {
            mNavigationHelper.time = timeMillis;
            mNavigationHelper.update();
        }

        // With a mini month, the date title is hidden only in view 1. Without one, dateText is the
        // separately inflated view and stays hidden here.
        if (showMiniMonth) {
            if (viewType == 1) {
                dateText.setVisibility(View.GONE);
            } else {
                dateText.setVisibility(View.VISIBLE);
            }
        } else {
            dateText.setVisibility(View.GONE);
        }

        // a transaction passed in is committed by the caller
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        } else {
            commit = false;
        }

        if (animate) {
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }

        fragmentTransaction.replace(2131362278, mainFragment);

        // Only view 4 builds a secondary fragment. Any other view hides the pane, removes whatever
        // fragment is in it, and cancels its registration with the controller.
        if (showSecondaryPane) {
            if (secondaryFragment != null) {
                fragmentTransaction.replace(2131362500, secondaryFragment);
                secondaryPane.setVisibility(View.VISIBLE);
            } else {
                secondaryPane.setVisibility(View.GONE);
                Fragment fragment = fragmentManager.findFragmentById(2131362500);
                if (fragment != null) {
                    fragmentTransaction.remove(fragment);
                }
                calendarController.cancelView(2131362500);
            }
        }

        // The controller keys fragments by container id, so a new registration under the same id
        // stands in for the old fragment.
        calendarController.registerFragment(2131362278, calendarFragment);
        if (secondaryFragment != null) {
            calendarController.registerFragment(2131362500, secondaryFragment);
        }

        if (commit) {
            fragmentTransaction.commit();
        }
    }

    /**
     * Undoes what onResume set up: it cancels controller view 0, stops the minute clock,
     * unregisters the observer and receiver, and saves the active view for the next start.
     */
    @Override
    public final void onPause() {
        super.onPause();

        calendarController.cancelView(0);
        isPaused = true;
        timeText.removeCallbacks(timeUpdater);

        // Without the permission this returns before the observer is unregistered and the view is
        // saved.
        if (!CalendarUtils.checkPermission(this, false)) {
            Log.d(TAG, "Manifest.permission.WRITE_CALENDAR is not granted");
            return;
        }

        contentResolver.unregisterContentObserver(calendarObserver);

        // Only a finishing activity drops its preference listener here; onDestroy drops it in
        // every case.
        if (isFinishing()) {
            // Stop listening for changes that would require this to be refreshed
            getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE)
                    .unregisterOnSharedPreferenceChangeListener(this);
        }

        // Remember the active view for the next start.
        int viewType = calendarController.viewType;

        // View 5 is never saved as the start view; any other type is stored as
        // preferred_startView, and some types also as preferred_detailedView.
        if (viewType != 5) {
            SharedPreferences.Editor editor = getSharedPreferences(
                    "com.android.calendar_preferences",
                    Context.MODE_PRIVATE)
                    .edit();

            if (CalendarUtils.isTablet && viewType == 3 || viewType == 1 || viewType == 2) {
                editor.putInt("preferred_detailedView", viewType);
            }

            editor.putInt("preferred_startView", viewType);
            editor.apply();
        }

        unregisterReceiver(timeChangeReceiver);
    }

    /**
     * Three cases. An open events panel is closed first. In any view but 5, when not
     * transitioning, back either goes to the start view or asks for a second press to exit.
     * Otherwise it goes to preferredStartView.
     */
    @Override
    public final void handleBackPressed() {
        if (viewBinding.eventsPanel.getVisibility() == View.VISIBLE) {
            viewBinding.eventsPanel.setVisibility(View.GONE);
            viewBinding.calendarPanel.setVisibility(View.VISIBLE);
        } else if (currentView != 5 && !isTransitioning) {
            final int startView = CalendarUtils.getStartView(activityRef);

            // A different start view other than 1 or 2 is navigated to instead of leaving.
            if (currentView != startView && startView != 1 && startView != 2) {
                calendarController.sendEvent(this, 32L, null, null, -1, startView);
                return;
            }

            long currentTimeMillis = System.currentTimeMillis();

            // Require a second back press within two seconds to leave.
            if (currentTimeMillis - lastBackPressTime > 2000L) {
                lastBackPressTime = currentTimeMillis;

                Toast.makeText(this, getResources().getString(2131886458), Toast.LENGTH_SHORT)
                        .show();

                return;
            }

            finish();
        } else {
            calendarController.sendEvent(this, 32L, null, null, -1,
                    preferredStartView);
        }
    }

    /**
     * Releases the preference listener and the controller, and removes this activity from the
     * controller's static instances. When external storage is mounted, it also deletes .ics and
     * .vcs files from the external cache directory; other files stay.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(this);
        calendarController.cleanup();
        CalendarController.instances.remove(this);

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File[] files = getExternalCacheDir().listFiles();
            if (files != null) {
                for (File file : files) {
                    String filename = file.getName();
                    if (filename.endsWith(".ics") || filename.endsWith(".vcs")) {
                        file.delete();
                    }
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Set before super so that no fragment transaction is started once saving has begun;
        // onResume clears it.
        isSavingState = true;
        super.onSaveInstanceState(outState);

        long time = calendarController.getTime();
        outState.putLong(BUNDLE_KEY_RESTORE_TIME, time);
        outState.putInt(BUNDLE_KEY_RESTORE_VIEW, currentView);

        // View 5 saves the controller's event id. View 1 saves the DayFragment's savedTime under
        // the same key, which switchView reads back for a restored view 1.
        if (currentView == 5) {
            long eventId = calendarController.eventId;
            outState.putLong(BUNDLE_KEY_EVENT_ID, eventId);
        } else if (currentView == 1) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment f = fm.findFragmentById(2131362278);
            if (f instanceof DayFragment) {
                DayFragment dayFragment = (DayFragment) f;
                long eventId = dayFragment.savedTime;
                outState.putLong(BUNDLE_KEY_EVENT_ID, eventId);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the week-start and days-per-week keys rebuild the view; any other key is ignored.
        if (key.equals("preferences_week_start_day") ||
                key.equals("preferences_days_per_week")) {

            // While paused the rebuild is deferred to onResume.
            if (isPaused) {
                needsRefresh = true;
                return;
            }

            long time = calendarController.getTime();
            switchView(calendarController.viewType, time, null);
        }
    }

    @Override
    public final void showBanner() {
        // The ads flag can only be turned off here: it stays true only when it was already true
        // and the network is available.
        AdState.adsInitialized = NetworkGate.isNetworkAvailable() && AdState.adsInitialized;

        try {
            // At most one refresh is queued. Further calls within the 500 ms window are dropped
            // until hideBanner clears the flag.
            if (!refreshScheduled) {
                refreshScheduled = true;
                handler.postDelayed(delayedRefresh, 500);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing until a remote service configuration exists. Otherwise it sends the feedback
     * text with the secure ANDROID_ID setting and a "model : product : API level" string, and a
     * FeedbackResultListener handles the result.
     */
    public final void reportDeviceInfo(String feedbackText, HomeActivity activity) {
        if (AdState.remoteServiceConfig == null) {
            return;
        }

        String reporterEmail = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        int sdkVersion = Build.VERSION.SDK_INT;
        String deviceInfo = Build.MODEL + " : " +
                Build.PRODUCT + " : " +
                "API " + sdkVersion;

        feedbackClient.send(feedbackText, reporterEmail, deviceInfo)
                .addOnCompleteListener(
                        new FeedbackResultListener(19, this));
    }

    /**
     * Order matters here. The controller and preferences come first, then the start time and view
     * from saved state or the intent, then layout sizes and resource flags. Views are then bound
     * and the content set, the listener is registered, switchView builds the first view, and the
     * remaining click listeners are wired last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        long timeMillis = -1;
        int viewType = -1;
        hostActivity = this;
        activityRef = this;
        calendarController = CalendarController.getInstance(this);

        preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        AlertService.startAlerts(this);
        ma.app.calendar.receiver.CallDetectionService.start(this);

        Intent intent = getIntent();

        // A restored activity takes its time and view from the bundle and ignores the intent.
        if (bundle != null) {
            timeMillis = bundle.getLong(BUNDLE_KEY_RESTORE_TIME);

            viewType = bundle.getInt(BUNDLE_KEY_RESTORE_VIEW, -1);

        } else {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                // Open the event named in the intent
                long eventId = parseEventIntent(intent);
                // For a VIEW intent the value parsed is the event's begin time, or -1, so it
                // serves as the start time.
                timeMillis = eventId;
            }

            // Get time from intent or initialize with today
            if (timeMillis == -1) {
                timeMillis = CalendarUtils.getTimeFromIntent(intent);
            }
        }

        // A missing or out-of-range view type (above 5) falls back to the configured start view.
        if (viewType == -1 || viewType > 5) {
            viewType = CalendarUtils.getStartView(this);
        }

        timezoneId = CalendarUtils.formatter.getEffectiveTimeZone(this, timeUpdater);
        CalendarTime startTime = new CalendarTime(timezoneId);
        startTime.setTimeInMillis(timeMillis);

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        int orientation = configuration.orientation;
        this.orientation = orientation;

        // Landscape creates the controls params once, with width controlsWidth, pinned to the
        // right edge.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controlsWidth = (int) resources.getDimension(2131166031);

            if (controlsLayoutParams == null) {
                controlsLayoutParams = new RelativeLayout.LayoutParams(controlsWidth, 0);
            }

            controlsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            DisplayMetrics metrics = resources.getDisplayMetrics();

            // Integer arithmetic: a 1080 px wide screen gives 48600 / 100 = 486 px, which is then
            // clamped between the minimum and maximum dimensions.
            int paneWidth = (metrics.widthPixels * 45) / 100;
            int minWidth = (int) resources.getDimension(2131166578);
            int maxWidth = (int) resources.getDimension(2131166576);

            paneWidth = Math.max(paneWidth, minWidth);
            controlsWidth = Math.min(paneWidth, maxWidth);
        }

        controlsHeight = (int) resources.getDimension(2131166030);

        // Negated, because the preference says whether controls are shown; it defaults to shown.
        controlsHidden = !getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE)
                .getBoolean("preferences_show_controls", true);

        // These layout flags come from boolean resources, so they can differ by screen
        // configuration.
        isTabletLayout = getResources().getBoolean(2131034120);
        showMiniMonth = getResources().getBoolean(2131034127);
        showSecondaryPane = getResources().getBoolean(2131034121);
        isTwoPane = getResources().getBoolean(2131034122);
        isMultiDay = getResources().getBoolean(2131034124);
        supportsFlip = getResources().getBoolean(2131034114);
        supportsDetailedEvents = getResources().getBoolean(2131034125);
        animDuration = resources.getInteger(2131427332);

        // Static copy that onPause consults when saving the detailed view.
        CalendarUtils.isTablet = isTabletLayout;

        LayoutInflater inflater = getLayoutInflater();
        View rootView = inflater.inflate(2131558432, null, false);

        // Each lookup stores its id in missingId first; the first null breaks out of the block
        // with binding still null, and the exception below names that view.
        HomeBinding binding = null;
        int missingId = 2131361925;
        findViews:
        {
            RelativeLayout titleBackground = (RelativeLayout) rootView.findViewById(2131361925);
            if (titleBackground == null) {
                break findViews;
            }
            missingId = 2131361926;
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView.findViewById(2131361926);
            if (contentLayout == null) {
                break findViews;
            }
            missingId = 2131361948;
            FrameLayout calendarListFrame = (FrameLayout) rootView.findViewById(2131361948);
            if (calendarListFrame == null) {
                break findViews;
            }
            missingId = 2131362023;
            TextView dateTitle = (TextView) rootView.findViewById(2131362023);
            if (dateTitle == null) {
                break findViews;
            }
            missingId = 2131362095;
            AppCompatEditText searchInput = (AppCompatEditText) rootView.findViewById(2131362095);
            if (searchInput == null) {
                break findViews;
            }
            missingId = 2131362110;
            FloatingActionButton newEventButton = (FloatingActionButton) rootView.findViewById(2131362110);
            if (newEventButton == null) {
                break findViews;
            }
            missingId = 2131362126;
            FrameLayout bannerContainer = (FrameLayout) rootView.findViewById(2131362126);
            if (bannerContainer == null) {
                break findViews;
            }
            missingId = 2131362154;
            TextView timeTextView = (TextView) rootView.findViewById(2131362154);
            if (timeTextView == null) {
                break findViews;
            }
            missingId = 2131362191;
            ImageView menuButton = (ImageView) rootView.findViewById(2131362191);
            if (menuButton == null) {
                break findViews;
            }
            missingId = 2131362192;
            ImageView monthTabIcon = (ImageView) rootView.findViewById(2131362192);
            if (monthTabIcon == null) {
                break findViews;
            }
            missingId = 2131362194;
            ImageView searchButton = (ImageView) rootView.findViewById(2131362194);
            if (searchButton == null) {
                break findViews;
            }
            missingId = 2131362195;
            ImageView searchClearButton = (ImageView) rootView.findViewById(2131362195);
            if (searchClearButton == null) {
                break findViews;
            }
            missingId = 2131362196;
            ImageView todayButton = (ImageView) rootView.findViewById(2131362196);
            if (todayButton == null) {
                break findViews;
            }
            missingId = 2131362198;
            ImageView weekTabIcon = (ImageView) rootView.findViewById(2131362198);
            if (weekTabIcon == null) {
                break findViews;
            }
            missingId = 2131362220;
            LinearLayout calendarPanel = (LinearLayout) rootView.findViewById(2131362220);
            if (calendarPanel == null) {
                break findViews;
            }
            missingId = 2131362240;
            LinearLayout monthTab = (LinearLayout) rootView.findViewById(2131362240);
            if (monthTab == null) {
                break findViews;
            }
            missingId = 2131362252;
            LinearLayout eventsPanel = (LinearLayout) rootView.findViewById(2131362252);
            if (eventsPanel == null) {
                break findViews;
            }
            missingId = 2131362260;
            LinearLayout searchLayout = (LinearLayout) rootView.findViewById(2131362260);
            if (searchLayout == null) {
                break findViews;
            }
            missingId = 2131362263;
            LinearLayout weekTab = (LinearLayout) rootView.findViewById(2131362263);
            if (weekTab == null) {
                break findViews;
            }
            // The inflated root must be a LinearLayout; it is passed to HomeBinding twice.
            LinearLayout rootLayout = (LinearLayout) rootView;
            missingId = 2131362278;
            FrameLayout viewSwitcher = (FrameLayout) rootView.findViewById(2131362278);
            if (viewSwitcher == null) {
                break findViews;
            }
            missingId = 2131362310;
            FrameLayout miniMonthFrame = (FrameLayout) rootView.findViewById(2131362310);
            if (miniMonthFrame == null) {
                break findViews;
            }
            missingId = 2131362311;
            View controls = rootView.findViewById(2131362311);
            if (controls == null) {
                break findViews;
            }
            missingId = 2131362470;
            RelativeLayout headerBar = (RelativeLayout) rootView.findViewById(2131362470);
            if (headerBar == null) {
                break findViews;
            }
            missingId = 2131362500;
            FrameLayout secondaryPane = (FrameLayout) rootView.findViewById(2131362500);
            if (secondaryPane == null) {
                break findViews;
            }
            missingId = 2131362633;
            TextView titleText = (TextView) rootView.findViewById(2131362633);
            if (titleText == null) {
                break findViews;
            }
            missingId = 2131362639;
            TextView monthTabText = (TextView) rootView.findViewById(2131362639);
            if (monthTabText == null) {
                break findViews;
            }
            missingId = 2131362659;
            TextView weekTabText = (TextView) rootView.findViewById(2131362659);
            if (weekTabText == null) {
                break findViews;
            }
            missingId = 2131362698;
            TextView weekTextView = (TextView) rootView.findViewById(2131362698);
            if (weekTextView == null) {
                break findViews;
            }

            binding = new HomeBinding(
                    rootLayout,
                    calendarListFrame,
                    dateTitle,
                    searchInput,
                    newEventButton,
                    bannerContainer,
                    timeTextView,
                    menuButton,
                    monthTabIcon,
                    searchButton,
                    searchClearButton,
                    todayButton,
                    weekTabIcon,
                    calendarPanel,
                    monthTab,
                    eventsPanel,
                    weekTab,
                    rootLayout,
                    viewSwitcher,
                    miniMonthFrame,
                    controls,
                    secondaryPane,
                    titleText,
                    monthTabText,
                    weekTabText,
                    weekTextView);
        }

        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }

        this.viewBinding = binding;
        // The views the Home callbacks read: title and search bars, tabs, banner.
        this.binding = new ActivityBinding(rootView.findViewById(2131361925), rootView.findViewById(2131362260),
                viewBinding.searchInput, viewBinding.searchClearButton, viewBinding.monthTabIcon, viewBinding.monthTabText,
                viewBinding.weekTabIcon, viewBinding.weekTabText, viewBinding.bannerContainer);
        searchBinding = this.binding;

        // Content is set before the edge-to-edge call, which gets the same root view.
        setContentView(viewBinding.rootView);
        enableEdgeToEdge(viewBinding.rootView);

        // Today button icon shows the current day of month.
        LayerDrawable layerDrawable = (LayerDrawable) viewBinding.todayButton.getDrawable();
        String iconTimeZone = timezoneId;
        Drawable dayDrawableIcon = layerDrawable.findDrawableByLayerId(2131362609);
        // When the layer is not already a DayIconDrawable, a new one is built with centred,
        // anti-aliased text in the app's font and colour. In both cases its text becomes today's
        // day of the month.
        if (!(dayDrawableIcon instanceof DayIconDrawable)) {
            dayDrawableIcon = new DayIconDrawable();
            ((DayIconDrawable) dayDrawableIcon).bounds = new Rect();
            ((DayIconDrawable) dayDrawableIcon).text = "1";
            Paint paint = new Paint();
            ((DayIconDrawable) dayDrawableIcon).paint = paint;
            paint.setAlpha(0xFF);
            paint.setColor(ContextCompat.getColor(this, 2131100252));
            Typeface typeface = ResourcesCompat.getFont(this, 2131296262);
            paint.setTypeface(typeface);
            int textSize = getResources().getDimensionPixelSize(2131166124);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
        }

        CalendarTime calendarTime = new CalendarTime(iconTimeZone);
        calendarTime.setTimeInMillis(System.currentTimeMillis());
        calendarTime.normalize();
        int todayDay = calendarTime.getDay();

        // NumberFormat renders the day with the default locale's digits.
        NumberFormat numberFormat = NumberFormat.getInstance();
        String todayStr = numberFormat.format(todayDay);

        ((DayIconDrawable) dayDrawableIcon).text = todayStr;
        ((DayIconDrawable) dayDrawableIcon).invalidateSelf();

        // mutate gives this drawable its own state, so replacing the layer does not affect other
        // drawables loaded from the same resource.
        layerDrawable.mutate();
        layerDrawable.setDrawableByLayerId(2131362609, dayDrawableIcon);

        viewBinding.todayButton.setOnClickListener(new ViewClickListener(5, this));

        // With a mini month, the header texts come from the binding. Otherwise dateText is a
        // separately inflated view and weekText stays null; updateHeaderViews checks weekText for
        // null.
        if (showMiniMonth) {
            dateText = viewBinding.dateTitle;
            weekText = viewBinding.weekText;
        } else {
            LayoutInflater slideViewInflater = getLayoutInflater();
            View slideView = slideViewInflater.inflate(
                    2131558500,
                    null,
                    false);

            if (slideView == null) {
                throw new NullPointerException("rootView");
            }

            dateText = (TextView) slideView;
        }

        // The helper writes to the title view and starts from the chosen view type;
        // setupViewFragment and handleEvent keep it updated.
        mNavigationHelper = new NavigationHelper(this, viewBinding.titleView, viewType);
        viewBinding.titleView.setOnClickListener(new HomeClickListener(this, 0));

        timeText = viewBinding.timeText;

        miniMonthFrame = viewBinding.miniMonthFrame;
        // In portrait with a mini month, the mini month frame is sized to the controls width and
        // height.
        if (showMiniMonth && orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams monthParams = new RelativeLayout.LayoutParams(controlsWidth, controlsHeight);
            miniMonthFrame.setLayoutParams(monthParams);
        }

        calendarListFrame = viewBinding.calendarListFrame;
        controlsView = viewBinding.controlsView;
        secondaryPane = viewBinding.secondaryPane;

        // Registered before switchView, which sends the first go-to event through the controller.
        calendarController.registerListener(this);

        switchView(viewType, timeMillis, bundle);

        getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(this);

        // Assigned after switchView; onResume and onPause use it to register and unregister the
        // observer.
        contentResolver = getContentResolver();

        // HomeClickListener codes 0 to 6 go to the title, menu, search, clear, new-event,
        // month-tab and week-tab listeners.
        viewBinding.menuButton.setOnClickListener(new HomeClickListener(this, 1));
        viewBinding.searchButton.setOnClickListener(new HomeClickListener(this, 2));
        viewBinding.searchClearButton.setOnClickListener(new HomeClickListener(this, 3));
        // The search clear button is hidden even though it has a listener.
        viewBinding.searchClearButton.setVisibility(View.GONE);

        viewBinding.searchInput.addTextChangedListener(new MultiTextWatcher(this, 1));
        viewBinding.searchInput.setOnEditorActionListener(new EditorActionListener(1, this));
        viewBinding.newEventButton.setOnClickListener(new HomeClickListener(this, 4));
        viewBinding.monthTab.setOnClickListener(new HomeClickListener(this, 5));

        viewBinding.weekTab.setOnClickListener(new HomeClickListener(this, 6));

        // Only when the app is in the foreground is a broadcast sent to MiddleVersionReceiver.
        if (AppState.isForeground()) {
            Intent updateCheckIntent = new Intent(this, MiddleVersionReceiver.class);
            sendBroadcast(updateCheckIntent);
        }
    }

    /**
     * Sends event 64 with flag 2 and no times; its View parameter fits an android:onClick handler.
     */
    public void handleSelectSyncedCalendarsClicked(View view) {
        // select visible calendars
        calendarController.sendEventFull(
                this, 64L, null, null,
                null, 0L, 0, 2L, null, null);
    }

    @Override
    public final void onUserLeaveHint() {
        // Event 512 is sent to the controller before the platform's own handling of the leave
        // hint.
        calendarController.sendEvent(this, 512L, null, null, -1, 0);
        super.onUserLeaveHint();
    }


    /**
     * Property "controlsOffset" of the slide animator: moves the mini month and the calendar list
     * out by {@code offset} pixels and shrinks the controls container by as much.
     */
    public void setControlsOffset(int offset) {
        // Landscape shifts along x and narrows the container. Portrait shifts along y and lowers
        // its height. Example: a height of 600 with an offset of 250 leaves 350, and any offset of
        // 600 or more leaves 0.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            miniMonthFrame.setTranslationX(offset);
            calendarListFrame.setTranslationX(offset);
            controlsLayoutParams.width = Math.max(0, controlsWidth - offset);
        } else {
            miniMonthFrame.setTranslationY(offset);
            calendarListFrame.setTranslationY(offset);
            if (controlsLayoutParams == null) {
                controlsLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, controlsHeight);
            }
            controlsLayoutParams.height = Math.max(0, controlsHeight - offset);
        }
        // Setting the params again requests a new layout pass on every animation frame.
        controlsView.setLayoutParams(controlsLayoutParams);
    }

    /** The title was tapped: pick a date to go to. */
    public void onTitleClick() {
        // Opens the same go-to dialog as the "Menu_Go_To_Click" action in onResume.
        showGoToDialog();
    }

    /** The floating button was tapped: a new event. */
    public void onNewEventClick() {
        // Same path as the "Menu_Event_Click" action in onResume.
        createNewEvent();
    }

    /**
     * Hands the push token over; the app's remote API (RemoteService) has no token call, so the
     * hand-over completes here and the callback runs.
     */
    public void sendToken(String token, Runnable callback) {
        // The callback runs at once on the calling thread.
        callback.run();
    }
}
