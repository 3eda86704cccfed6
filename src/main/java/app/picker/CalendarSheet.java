/*
 * Shows one calendar event from the Calendar provider and lets the user change their response and
 * reminders, which are written back only when the sheet stops. The constructor packs the caller's
 * values into the fragment arguments, and onCreate unpacks them. onCreateView builds the views and
 * fills the reminder choices. Each onStart reloads the event, its guests and its reminders into
 * the views, then fades the details in. The user's picks only change fields such as
 * selectedResponse, confirmedScope, the reminder rows and changed. onStop turns them into provider
 * writes and restarts the alert service if anything was written.
 */
package app.picker;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import adapters.AttendeeItemHolder;
import app.calendar.CalendarPreferencesFragment;
import app.tasks.TaskRunnable;
import attendees.Attendee;
import ma.app.calendar.R;
import ma.app.calendar.alerts.AlertService;
import ma.app.calendar.view.event.AttendeesView;
import utils.CalendarUtils;

/**
 * The details of one event (title, time, place, description, guests) with its reminders and the
 * user's response, read from and written to the Calendar provider. Home shows it as a dialog;
 * EventInfoActivity embeds it as its content. Its helpers (ClickDispatcher, DeferredAction,
 * DismissDispatcher, LayerAnimatorListener, SelectionListener 0, TouchDispatcher) read the fields
 * below.
 */
public class CalendarSheet extends DialogFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Argument keys shared by the constructor and onCreate, so the values survive when the
     * fragment manager recreates the sheet through the no-argument constructor.
     */
    private static final String KEY_EVENT_ID = "key_event_id";
    private static final String KEY_START = "key_start_millis";
    private static final String KEY_END = "key_end_millis";
    private static final String KEY_RESPONSE = "key_attendee_response";
    private static final String KEY_IS_DIALOG = "key_is_dialog";
    private static final String KEY_STYLE = "key_window_style";
    private static final String KEY_REMINDERS = "key_reminders";

    /** Reminder choices (minutes before the start) and methods offered by the spinners. */
    private static final int[] MINUTES = {0, 5, 10, 15, 30, 60, 120, 1440, 2880, 10080};
    /**
     * Once this many rows exist, addReminder adds no more and the add button is hidden.
     */
    private static final int MAX_REMINDERS = 5;

    /**
     * When startMillis is 0 or less, load replaces it and endMillis with the event's own DTSTART
     * and end.
     */
    public long eventId;
    public long startMillis;
    public long endMillis;
    public boolean isDialog;
    public int windowStyle;

    // Reminder rows (ClickDispatcher and addReminder), and whether the user changed them.
    /** Default reminder minutes from the settings; Integer.MIN_VALUE = none. */
    public int defaultReminderMinutes = Integer.MIN_VALUE;
    /**
     * Reminder rows in screen order; saveReminders reads the two spinners of each row.
     */
    public ArrayList<LinearLayout> items = new ArrayList<>();
    public Context activityContext;
    /**
     * Also the root in which addReminder and updateAddButton look up the reminder list and add
     * button, and the view whose alpha fadeAnimator animates.
     */
    public View scrollView;
    /**
     * Parallel lists: a minutes spinner position indexes both. They start in ascending order from
     * MINUTES, and addReminder inserts new values so the order stays ascending.
     */
    public ArrayList<Integer> minuteValues = new ArrayList<>();
    public ArrayList<String> minuteLabels = new ArrayList<>();
    /**
     * Parallel lists as well: index 0 is the alert method and index 1 is email.
     */
    public ArrayList<Integer> methodValues = new ArrayList<>();
    public ArrayList<String> methodLabels = new ArrayList<>();
    public int maxReminders = MAX_REMINDERS;
    /**
     * A single listener shared by every minutes and method spinner.
     */
    public AdapterView.OnItemSelectedListener reminderListener = new SelectionListener(0, this);
    /**
     * Set by removing a row. While true, load keeps the shown rows instead of rereading them;
     * saveReminders clears it after writing.
     */
    public boolean changed;
    /** Reminders handed in by the caller (null: read them from the provider). */
    public ArrayList<ReminderEntry> initialReminders;

    // Loading message and cross-fade (DeferredAction 0, LayerAnimatorListener).
    public ObjectAnimator fadeAnimator;
    public long lastShownTime;
    public View loadingView;
    /**
     * Posted 600 ms after the view is created.
     */
    public Runnable showLoading = new DeferredAction(this, 0);
    /**
     * Once true, later loads set the scroll view's alpha to 1 directly instead of running the fade
     * again.
     */
    public boolean layerDone;

    // Lifecycle (DeferredAction 1, DismissDispatcher): paused, and a dismiss that waits for resume.
    public boolean stateSaved;
    /**
     * A dismiss asked for while paused; onResume carries it out.
     */
    public boolean pendingHide;
    public View anchorView;
    public View rootView;
    public boolean animating;

    // Response (DismissDispatcher 1): the user's pick, the pick awaiting the series dialog, which
    // events it applies to (0 only this, 1 all), the response read from the provider.
    public final ResponseScope selection = new ResponseScope();
    /**
     * 0 means nothing picked yet (ATTENDEE_STATUS_NONE is also 0); otherwise an Attendees status
     * not yet saved.
     */
    public int selectedResponse;
    public int pendingResponse;
    /**
     * saveResponse writes a single-instance exception only when this is 0.
     */
    public int confirmedScope = -1;
    public int savedResponse;
    public RadioGroup radioGroup;

    /**
     * Main-thread handler that runs the posted attendee rows and then the fade after load.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True when the event has a non-empty RRULE; a response change then opens the scope dialog.
     */
    private boolean recurring;
    /**
     * -1 until loadAttendees finds the attendee whose email matches the calendar's owner account;
     * saveResponse writes nothing without it.
     */
    private long selfAttendeeId = -1;
    private String ownerAccount;
    /**
     * HAS_ALARM as last read or written; saveReminders updates the event only when the new value
     * differs.
     */
    private boolean hasAlarm;
    /**
     * Whether the event query returned a row; neither save method writes while it is false.
     */
    private boolean found;

    /** The "only this event / all events" choice of the response dialog; -1 = none picked. */
    public static final class ResponseScope {
        public int position = -1;
    }

    /**
     * Needed by the fragment manager to recreate the sheet; the values then come from the saved
     * arguments.
     */
    public CalendarSheet() {
    }

    /**
     * reminders holds ReminderEntry objects and is flattened to minutes and method pairs. For
     * example, 10 minutes by alert and 60 minutes by email become [10, 1, 60, 2]. When reminders
     * is null, the key is left out and the reminders are read from the provider.
     */
    public CalendarSheet(Context context, long eventId, long begin, long end, int response, boolean isDialog,
            int style, ArrayList reminders) {
        Bundle args = new Bundle();
        args.putLong(KEY_EVENT_ID, eventId);
        args.putLong(KEY_START, begin);
        args.putLong(KEY_END, end);
        args.putInt(KEY_RESPONSE, response);
        args.putBoolean(KEY_IS_DIALOG, isDialog);
        args.putInt(KEY_STYLE, style);
        if (reminders != null) {
            ArrayList<Integer> packed = new ArrayList<>();
            for (Object entry : reminders) {
                packed.add(((ReminderEntry) entry).minutes);
                packed.add(((ReminderEntry) entry).method);
            }
            args.putIntegerArrayList(KEY_REMINDERS, packed);
        }
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        eventId = args.getLong(KEY_EVENT_ID);
        startMillis = args.getLong(KEY_START);
        endMillis = args.getLong(KEY_END);
        savedResponse = args.getInt(KEY_RESPONSE);
        isDialog = args.getBoolean(KEY_IS_DIALOG);
        windowStyle = args.getInt(KEY_STYLE);
        ArrayList<Integer> packed = args.getIntegerArrayList(KEY_REMINDERS);
        if (packed != null) {
            initialReminders = new ArrayList<>();
            // Reads the pairs back. A trailing unpaired value is ignored because the loop needs
            // both i and i + 1.
            for (int i = 0; i + 1 < packed.size(); i += 2) {
                initialReminders.add(ReminderEntry.valueOf(packed.get(i), packed.get(i + 1)));
            }
        }
        // Shown as a dialog, the sheet has no title bar; otherwise the host embeds its view.
        setShowsDialog(isDialog);
        if (isDialog) {
            setStyle(STYLE_NO_TITLE, 0);
        }
        // The preference holds an integer as text; the constant string is the fallback when the
        // preference is unset.
        defaultReminderMinutes = Integer.parseInt(CalendarPreferencesFragment.getCalendarPreferences(requireContext())
                .getString("preferences_default_reminder", CalendarPreferencesFragment.MIN_INT_STRING));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Not attached here, because the fragment attaches its own view.
        View view = inflater.inflate(R.layout.event_info_sheet, parent, false);
        activityContext = requireActivity();
        anchorView = view;
        rootView = view;
        scrollView = view.findViewById(R.id.event_info_scroll);
        loadingView = view.findViewById(R.id.event_info_loading);
        loadingView.setOnTouchListener(new TouchDispatcher(1));
        view.findViewById(R.id.event_info_where).setOnTouchListener(new TouchDispatcher(0));
        radioGroup = view.findViewById(R.id.event_info_response);
        view.findViewById(R.id.event_info_edit).setOnClickListener(new ClickDispatcher(this, 0));
        view.findViewById(R.id.event_info_reminder_add).setOnClickListener(new ClickDispatcher(this, 1));
        // Fades the scroll view from transparent to opaque over 300 ms.
        fadeAnimator = ObjectAnimator.ofFloat(scrollView, "Alpha", 0f, 1f);
        fadeAnimator.setDuration(300);
        fadeAnimator.addListener(new LayerAnimatorListener(this));
        // The loading message shows only if loading takes a while.
        loadingView.postDelayed(showLoading, 600);
        // Must run before onStart loads reminders, because addReminder looks up each row's indexes
        // in these lists.
        fillReminderChoices();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read again on each start, so the sheet shows what the editor saved.
        reload(this, rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once resumed, a dismiss can commit normally. Calling dismiss() after state is saved
        // would throw IllegalStateException, which is why it waits in pendingHide.
        stateSaved = false;
        if (pendingHide) {
            pendingHide = false;
            hide(false, false);
        }
    }

    @Override
    public void onPause() {
        // Set before super.onPause, so helpers see the paused state at once.
        stateSaved = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        // The single | runs both saves even when the first one writes; with || a saved response
        // would skip saving the reminders.
        boolean saved = saveResponse() | saveReminders();
        if (saved) {
            // Restarted so the new reminders or response are taken into account.
            AlertService.startAlerts(requireContext());
        }
        super.onStop();
    }

    /** Whether the sheet is attached to its activity. */
    public boolean isReady() {
        return isAdded();
    }

    public void hide(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss is used when the caller accepts losing the commit after state
        // was saved.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void startChild(Intent intent) {
        startActivity(intent);
    }

    /** The response radio button of an Attendees status; -1 for none. */
    public static int toRadioId(int response) {
        switch (response) {
            case Attendees.ATTENDEE_STATUS_ACCEPTED:
                return R.id.event_info_response_yes;
            case Attendees.ATTENDEE_STATUS_TENTATIVE:
                return R.id.event_info_response_maybe;
            case Attendees.ATTENDEE_STATUS_DECLINED:
                return R.id.event_info_response_no;
            default:
                return -1;
        }
    }

    /**
     * Inverse of toRadioId. An unknown id, including the -1 a cleared group reports, gives
     * ATTENDEE_STATUS_NONE.
     */
    private static int toResponse(int radioId) {
        if (radioId == R.id.event_info_response_yes) {
            return Attendees.ATTENDEE_STATUS_ACCEPTED;
        } else if (radioId == R.id.event_info_response_maybe) {
            return Attendees.ATTENDEE_STATUS_TENTATIVE;
        } else if (radioId == R.id.event_info_response_no) {
            return Attendees.ATTENDEE_STATUS_DECLINED;
        }
        return Attendees.ATTENDEE_STATUS_NONE;
    }

    /** Reads the event, its guests and reminders from the provider and shows them in {@code view}. */
    public static void reload(CalendarSheet sheet, View view) {
        // load needs an attached context and the created view, so calls before onCreateView or
        // after detaching do nothing.
        if (view == null || !sheet.isAdded()) {
            return;
        }
        sheet.load(view);
    }

    private void load(View view) {
        Context context = requireContext();
        ContentResolver resolver = context.getContentResolver();
        String title = null;
        String location = null;
        String description = null;
        boolean allDay = false;
        boolean canModify = false;
        // The cursor indexes 0 to 10 below follow this order.
        String[] projection = {Events.TITLE, Events.DTSTART, Events.DTEND, Events.DURATION, Events.ALL_DAY,
                Events.EVENT_LOCATION, Events.DESCRIPTION, Events.RRULE, Events.CALENDAR_ACCESS_LEVEL,
                Events.OWNER_ACCOUNT, Events.HAS_ALARM};
        found = false;
        try (Cursor c = resolver.query(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), projection,
                null, null, null)) {
            if (c != null && c.moveToFirst()) {
                found = true;
                title = c.getString(0);
                long dtStart = c.getLong(1);
                // A recurring event stores DURATION instead of DTEND. For example, a DTSTART of
                // 1000 with "PT1H" gives an end of 1000 + 3,600,000.
                long dtEnd = c.isNull(2) ? dtStart + durationMillis(c.getString(3)) : c.getLong(2);
                allDay = c.getInt(4) != 0;
                location = c.getString(5);
                description = c.getString(6);
                recurring = !TextUtils.isEmpty(c.getString(7));
                // Edit access needs contributor level or higher; it decides whether the edit
                // button shows.
                canModify = c.getInt(8) >= Events.CAL_ACCESS_CONTRIBUTOR;
                ownerAccount = c.getString(9);
                hasAlarm = c.getInt(10) != 0;
                if (startMillis <= 0) {
                    startMillis = dtStart;
                    endMillis = dtEnd;
                }
            }
        }
        TextView titleView = view.findViewById(R.id.event_info_title);
        if (!found) {
            titleView.setText(R.string.event_not_found);
        } else {
            titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.event_no_title) : title);
        }
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR;
        if (allDay) {
            // All-day times are midnights in UTC, so they are formatted in UTC to keep the
            // calendar date from shifting.
            flags |= DateUtils.FORMAT_UTC;
        } else {
            flags |= DateUtils.FORMAT_SHOW_TIME;
            // Registers the refresh (DeferredAction 2) that runs once the home time zone is read.
            CalendarUtils.timeZoneHelper.getTimeZone(context, new DeferredAction(this, 2));
        }
        TextView when = view.findViewById(R.id.event_info_when);
        // When the event is missing, the time line is left blank.
        when.setText(found ? CalendarUtils.formatter.formatDateRange(context, startMillis, endMillis, flags) : "");
        setText(view, R.id.event_info_where, location);
        setText(view, R.id.event_info_description, description);
        view.findViewById(R.id.event_info_edit).setVisibility(found && canModify ? View.VISIBLE : View.GONE);

        // Attendees load first because they set selfAttendeeId and savedResponse, which the
        // response section and saveResponse use.
        loadAttendees(view, resolver);
        loadReminders(view, resolver);

        // Posted after the attendee rows, so the fade runs once those rows are handled.
        handler.post(() -> {
            // The details are in: fade them in the first time, later just show them.
            if (!layerDone) {
                fadeAnimator.start();
            } else {
                scrollView.setAlpha(1f);
            }
        });
    }

    private static void setText(View root, int id, String text) {
        TextView view = root.findViewById(id);
        view.setText(text);
        // Hidden when the text is null or empty.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** An RFC 2445 duration such as P3600S, PT1H or P1D, in milliseconds (0 when unreadable). */
    static long durationMillis(String duration) {
        if (duration == null) {
            return 0;
        }
        long total = 0;
        long number = 0;
        for (char ch : duration.toCharArray()) {
            if (Character.isDigit(ch)) {
                number = number * 10 + (ch - '0');
            } else {
                long unit = ch == 'W' ? DateUtils.WEEK_IN_MILLIS : ch == 'D' ? DateUtils.DAY_IN_MILLIS
                        : ch == 'H' ? DateUtils.HOUR_IN_MILLIS : ch == 'M' ? DateUtils.MINUTE_IN_MILLIS
                        : ch == 'S' ? DateUtils.SECOND_IN_MILLIS : 0;
                total += number * unit;
                number = 0;
            }
        }
        return total;
    }

    private void loadAttendees(View view, ContentResolver resolver) {
        AttendeesView attendeesView = view.findViewById(R.id.event_info_attendees);
        // Cleared so a reload does not duplicate the guest rows.
        attendeesView.removeAllViews();
        AttendeeItemHolder holder = new AttendeeItemHolder(attendeesView);
        // Reset so a guest matched in an earlier load does not linger.
        selfAttendeeId = -1;
        boolean selfOrganizer = false;
        int selfStatus = Attendees.ATTENDEE_STATUS_NONE;
        int count = 0;
        String[] projection = {Attendees._ID, Attendees.ATTENDEE_NAME, Attendees.ATTENDEE_EMAIL,
                Attendees.ATTENDEE_STATUS, Attendees.ATTENDEE_RELATIONSHIP};
        try (Cursor c = resolver.query(Attendees.CONTENT_URI, projection, Attendees.EVENT_ID + "=?",
                new String[] {String.valueOf(eventId)}, null)) {
            while (c != null && c.moveToNext()) {
                boolean organizer = c.getInt(4) == Attendees.RELATIONSHIP_ORGANIZER;
                Attendee attendee = new Attendee(c.getString(1), c.getString(2), c.getInt(3), organizer);
                // The owner account and the email are compared ignoring case to find the user
                // among the guests.
                if (ownerAccount != null && ownerAccount.equalsIgnoreCase(attendee.email)) {
                    selfAttendeeId = c.getLong(0);
                    selfStatus = attendee.status;
                    selfOrganizer = organizer;
                }
                // Each guest goes to the main handler as a TaskRunnable with the shared holder, in
                // query order.
                handler.post(new TaskRunnable(10, attendee, holder));
                count++;
            }
        }
        view.findViewById(R.id.event_info_attendees_section).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (selfAttendeeId != -1) {
            // The provider's answer wins over the one the caller passed in.
            savedResponse = selfStatus;
        }
        // The organizer gets no response choice; only a matched non-organizer guest does.
        boolean canRespond = selfAttendeeId != -1 && !selfOrganizer;
        view.findViewById(R.id.event_info_response_section).setVisibility(canRespond ? View.VISIBLE : View.GONE);
        // The listener is detached while the saved value is checked, so this programmatic check
        // does not reach onCheckedChanged and open the series dialog.
        radioGroup.setOnCheckedChangeListener(null);
        // An unsaved pick wins over the stored answer. For example, with accepted saved and
        // declined picked, declined is shown.
        int shown = selectedResponse != 0 ? selectedResponse : savedResponse;
        if (toRadioId(shown) == -1) {
            radioGroup.clearCheck();
        } else {
            radioGroup.check(toRadioId(shown));
        }
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void fillReminderChoices() {
        // Reset on each view creation, so values inserted by an earlier addReminder do not pile
        // up.
        minuteValues.clear();
        minuteLabels.clear();
        for (int minutes : MINUTES) {
            minuteValues.add(minutes);
            minuteLabels.add(reminderLabel(requireContext(), minutes));
        }
        methodValues.clear();
        methodLabels.clear();
        methodValues.add(Reminders.METHOD_ALERT);
        methodLabels.add(getString(R.string.event_method_alert));
        methodValues.add(Reminders.METHOD_EMAIL);
        methodLabels.add(getString(R.string.event_method_email));
    }

    /**
     * Whole days come first, then whole hours, then minutes. For example, 10080 gives 7 days, 120
     * gives 2 hours and 90 gives 90 minutes.
     */
    static String reminderLabel(Context context, int minutes) {
        if (minutes == 0) {
            return context.getString(R.string.event_reminder_at_time);
        } else if (minutes % 1440 == 0) {
            return context.getResources().getQuantityString(R.plurals.event_reminder_days, minutes / 1440, minutes / 1440);
        } else if (minutes % 60 == 0) {
            return context.getResources().getQuantityString(R.plurals.event_reminder_hours, minutes / 60, minutes / 60);
        }
        return context.getResources().getQuantityString(R.plurals.event_reminder_minutes, minutes, minutes);
    }

    private void loadReminders(View view, ContentResolver resolver) {
        // Rows the user changed stay until they are saved.
        if (changed) {
            return;
        }
        // The caller's reminders are used once and cleared below, so later reloads read the
        // provider.
        ArrayList<ReminderEntry> reminders = initialReminders;
        if (reminders == null) {
            reminders = new ArrayList<>();
            try (Cursor c = resolver.query(Reminders.CONTENT_URI, new String[] {Reminders.MINUTES, Reminders.METHOD},
                    Reminders.EVENT_ID + "=?", new String[] {String.valueOf(eventId)}, Reminders.MINUTES)) {
                while (c != null && c.moveToNext()) {
                    reminders.add(ReminderEntry.valueOf(c.getInt(0), c.getInt(1)));
                }
            }
        }
        initialReminders = null;
        ((ViewGroup) view.findViewById(R.id.event_info_reminder_items)).removeAllViews();
        // Emptied along with the views, so items matches the shown rows.
        items.clear();
        for (ReminderEntry entry : reminders) {
            addReminder(activityContext, scrollView, this, items, minuteValues, minuteLabels, methodValues, methodLabels, entry,
                    maxReminders, reminderListener);
        }
        // Also run when there are no reminders, so the add button shows.
        updateAddButton(scrollView, items, maxReminders);
    }

    /**
     * Adds a reminder row (minutes and method spinners and a remove button) for {@code entry} to the
     * reminder list inside {@code view}. A value not among the choices is added to them.
     */
    public static void addReminder(Context context, View view, View.OnClickListener listener,
            ArrayList<LinearLayout> items, ArrayList<Integer> minuteValues, ArrayList<String> minuteLabels,
            ArrayList<Integer> methodValues, ArrayList<String> methodLabels, ReminderEntry entry, int maxReminders,
            AdapterView.OnItemSelectedListener onItemSelected) {
        // A row past the limit is dropped without notice.
        if (items.size() >= maxReminders) {
            return;
        }
        int minuteIndex = minuteValues.indexOf(entry.minutes);
        // A value missing from the choices is inserted before the first larger one. For example,
        // 45 goes between 30 and 60, at index 5.
        if (minuteIndex < 0) {
            int at = 0;
            while (at < minuteValues.size() && minuteValues.get(at) < entry.minutes) {
                at++;
            }
            minuteValues.add(at, entry.minutes);
            minuteLabels.add(at, reminderLabel(context, entry.minutes));
            minuteIndex = at;
        }
        // A method not offered falls back to index 0, the alert method.
        int methodIndex = Math.max(0, methodValues.indexOf(entry.shownMethod()));
        ViewGroup parent = view.findViewById(R.id.event_info_reminder_items);
        LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.event_reminder_item, parent,
                false);
        parent.addView(row);
        setUpSpinner(context, row.findViewById(R.id.event_reminder_minutes), minuteLabels, minuteIndex, onItemSelected);
        setUpSpinner(context, row.findViewById(R.id.event_reminder_method), methodLabels, methodIndex, onItemSelected);
        // The sheet's onClick handles the remove button.
        row.findViewById(R.id.event_reminder_remove).setOnClickListener(listener);
        items.add(row);
        updateAddButton(view, items, maxReminders);
    }

    private static void setUpSpinner(Context context, Spinner spinner, ArrayList<String> labels, int index,
            AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                new ArrayList<>(labels));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The selection is set before the listener is attached.
        spinner.setSelection(index);
        // The tag holds the shown position, so the spinner's first report does not count as a change.
        spinner.setTag(index);
        spinner.setOnItemSelectedListener(listener);
    }

    private static void updateAddButton(View view, ArrayList<LinearLayout> items, int maxReminders) {
        view.findViewById(R.id.event_info_reminder_add)
                .setVisibility(items.size() >= maxReminders ? View.GONE : View.VISIBLE);
    }

    /** The remove button of a reminder row. */
    @Override
    public void onClick(View v) {
        // The remove button sits directly in its row, so its parent is the row.
        LinearLayout row = (LinearLayout) v.getParent();
        ((ViewGroup) row.getParent()).removeView(row);
        items.remove(row);
        // Marks the rows as user-changed, so reloads keep them and onStop saves them.
        changed = true;
        updateAddButton(scrollView, items, maxReminders);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int response = toResponse(checkedId);
        // A single event takes the pick at once; nothing is written before onStop.
        if (!recurring) {
            selectedResponse = response;
            return;
        }
        // For a series, ask whether the response is for this event only or for all of them.
        pendingResponse = response;
        // Reset so a dialog closed without a choice leaves -1 for DismissDispatcher.
        selection.position = -1;
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.event_response_scope)
                .setItems(new CharSequence[] {getString(R.string.event_response_this),
                        getString(R.string.event_response_all)}, (d, which) -> selection.position = which)
                .create();
        dialog.setOnDismissListener(new DismissDispatcher(this, 1));
        dialog.show();
    }

    /** Writes a changed response for the user (the calendar's owner) to the provider. */
    private boolean saveResponse() {
        int status = selectedResponse;
        // Nothing is written when the event is missing, nothing is picked, the pick equals the
        // stored answer or the user is not a guest.
        if (!found || status == 0 || status == savedResponse || selfAttendeeId == -1) {
            return false;
        }
        ContentResolver resolver = requireContext().getContentResolver();
        // A scope of 0 writes a series exception for this instance only. Any other scope,
        // including -1, updates the user's attendee row on this event id.
        if (recurring && confirmedScope == 0) {
            // Only this event: an exception of the series at this instance with the new response.
            ContentValues values = new ContentValues();
            values.put(Events.ORIGINAL_INSTANCE_TIME, startMillis);
            values.put(Events.SELF_ATTENDEE_STATUS, status);
            values.put(Events.STATUS, Events.STATUS_CONFIRMED);
            resolver.insert(ContentUris.withAppendedId(Events.CONTENT_EXCEPTION_URI, eventId), values);
        } else {
            ContentValues values = new ContentValues();
            values.put(Attendees.ATTENDEE_STATUS, status);
            resolver.update(ContentUris.withAppendedId(Attendees.CONTENT_URI, selfAttendeeId), values, null, null);
        }
        // The pick becomes the stored answer and is cleared, so a later onStop does not write it
        // again.
        savedResponse = status;
        selectedResponse = 0;
        return true;
    }

    /** Replaces the event's reminders with the rows shown, when the user changed them. */
    private boolean saveReminders() {
        if (!changed || !found) {
            return false;
        }
        ContentResolver resolver = requireContext().getContentResolver();
        String[] args = {String.valueOf(eventId)};
        // Every reminder is deleted and each shown row is inserted again; with no rows, the event
        // ends up with none.
        resolver.delete(Reminders.CONTENT_URI, Reminders.EVENT_ID + "=?", args);
        for (LinearLayout row : items) {
            // The spinner position indexes the parallel value list.
            int minutes = minuteValues.get(((Spinner) row.findViewById(R.id.event_reminder_minutes))
                    .getSelectedItemPosition());
            int method = methodValues.get(((Spinner) row.findViewById(R.id.event_reminder_method))
                    .getSelectedItemPosition());
            ContentValues values = new ContentValues();
            values.put(Reminders.EVENT_ID, eventId);
            values.put(Reminders.MINUTES, minutes);
            values.put(Reminders.METHOD, method);
            resolver.insert(Reminders.CONTENT_URI, values);
        }
        // HAS_ALARM is true when at least one row remains.
        boolean alarm = !items.isEmpty();
        if (alarm != hasAlarm) {
            ContentValues values = new ContentValues();
            values.put(Events.HAS_ALARM, alarm ? 1 : 0);
            resolver.update(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), values, null, null);
            hasAlarm = alarm;
        }
        // Cleared so the next load reads the reminders from the provider again.
        changed = false;
        return true;
    }
}
