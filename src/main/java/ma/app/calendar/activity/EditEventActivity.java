/*
 * Edits one calendar event through the CalendarContract provider. onCreate takes its starting
 * values from the saved state, else from the provider row, else from the intent extras, and fills
 * the shared EventEditor. The date and time pickers change editor.start and editor.end in place
 * and call moved, which keeps the pair ordered and redraws through showTimes. save turns the
 * editor back into provider columns, inserting into a writable calendar or updating the row by id,
 * then restarts alerts and finishes. All-day events are stored as UTC midnights and shown as the
 * same calendar days in local time, with toLocalDay and utcDay converting between the two forms.
 */
package ma.app.calendar.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.d_2;

import java.util.Calendar;
import java.util.TimeZone;

import ads.InterstitialAdManager;
import app.calendar.callbacks.BaseActivity;
import ma.app.calendar.R;
import ma.app.calendar.alerts.AlertService;

/**
 * The event editor: a new event at the start time Home passes (CalendarContract.EXTRA_EVENT_BEGIN_TIME /
 * EXTRA_EVENT_END_TIME / EXTRA_EVENT_ALL_DAY), or an existing one (data events/&lt;id&gt;, or extra
 * eventId from the event sheet). Save writes title, start, end and all-day to the provider's Events;
 * cancel and back leave the provider as it was.
 */
public class EditEventActivity extends BaseActivity {
    /**
     * Milliseconds in one hour; the next-full-hour default, the one-hour fallback end and
     * durationMillis all use it.
     */
    private static final long HOUR = 3600000L;
    /**
     * Milliseconds in one UTC day; the provider's all-day end lies one DAY past the last shown
     * day, so load subtracts it and save adds it back.
     */
    private static final long DAY = 86400000L;

    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * showBanner posts this with a 500 ms delay; hideBanner and onDestroy remove it.
     */
    public final d_2 adCheckTask = new d_2(9, this);
    /**
     * Shared by onCreate, load, the picker callbacks, moved, showTimes, save and
     * onSaveInstanceState; its Calendar fields are final and are changed in place.
     */
    public final EventEditor editor = new EventEditor();

    /** What is being edited, and the interstitial of this screen (d_2 9). */
    public static final class EventEditor {
        /** -1 for a new event. */
        public long eventId = -1;
        /** Start and end as shown; for an all-day event the end is its last day. */
        public final Calendar start = Calendar.getInstance();
        public final Calendar end = Calendar.getInstance();
        public boolean allDay;
        /**
         * Recurrence rule from load or from saved state; when it is non-empty, save writes a
         * DURATION instead of a DTEND.
         */
        public String rrule;
        public InterstitialAdManager interstitialAd;
    }

    /**
     * Looks up each view of event_activity_edit once by id, so the rest of the activity reads
     * fields instead of calling findViewById.
     */
    public static final class Binding {
        public final LinearLayout root;
        public final View cancelButton;
        public final View saveButton;
        public final TextView heading;
        public final EditText titleInput;
        public final CheckBox allDay;
        public final TextView startDate;
        public final TextView startTime;
        public final TextView endDate;
        public final TextView endTime;
        public final FrameLayout adContainer;

        Binding(View root) {
            this.root = (LinearLayout) root;
            cancelButton = root.findViewById(R.id.event_edit_cancel);
            saveButton = root.findViewById(R.id.event_edit_save);
            heading = root.findViewById(R.id.event_edit_heading);
            titleInput = root.findViewById(R.id.event_edit_title);
            allDay = root.findViewById(R.id.event_edit_all_day);
            startDate = root.findViewById(R.id.event_edit_start_date);
            startTime = root.findViewById(R.id.event_edit_start_time);
            endDate = root.findViewById(R.id.event_edit_end_date);
            endTime = root.findViewById(R.id.event_edit_end_time);
            adContainer = root.findViewById(R.id.event_edit_ad_container);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(getLayoutInflater().inflate(R.layout.event_activity_edit, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);

        Uri data = getIntent().getData();
        // A data URI wins over the eventId extra; ContentUris.parseId reads the last path segment,
        // so events/42 gives 42.
        editor.eventId = data != null ? ContentUris.parseId(data) : getIntent().getLongExtra("eventId", -1L);
        // After recreation the saved values win over the provider row, so picker changes survive a
        // rotation; eventId is still taken from the intent.
        if (bundle != null) {
            editor.start.setTimeInMillis(bundle.getLong("edit_start"));
            editor.end.setTimeInMillis(bundle.getLong("edit_end"));
            editor.allDay = bundle.getBoolean("edit_all_day");
            editor.rrule = bundle.getString("edit_rrule");
        } else if (editor.eventId != -1) {
            load();
        } else {
            long begin = getIntent().getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, -1L);
            // A missing or non-positive begin extra counts as no start given.
            if (begin <= 0) {
                // No start given: the next full hour.
                begin = (System.currentTimeMillis() / HOUR + 1) * HOUR;
            }
            long endMillis = getIntent().getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, -1L);
            editor.start.setTimeInMillis(begin);
            // An end extra that is missing or not after begin becomes begin plus one hour.
            editor.end.setTimeInMillis(endMillis > begin ? endMillis : begin + HOUR);
            editor.allDay = getIntent().getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
        }

        binding.heading.setText(editor.eventId == -1 ? R.string.event_new_title : R.string.event_edit_title);
        binding.allDay.setChecked(editor.allDay);
        // Toggling all-day changes only the flag and which labels are visible; start and end keep
        // their clock times until save turns them into days.
        binding.allDay.setOnCheckedChangeListener((button, checked) -> {
            editor.allDay = checked;
            showTimes();
        });
        binding.startDate.setOnClickListener(v -> pickDate(editor.start, true));
        binding.startTime.setOnClickListener(v -> pickTime(editor.start, true));
        binding.endDate.setOnClickListener(v -> pickDate(editor.end, false));
        binding.endTime.setOnClickListener(v -> pickTime(editor.end, false));
        // Cancel finishes through onSetupContent without writing to the provider.
        binding.cancelButton.setOnClickListener(v -> onSetupContent());
        binding.saveButton.setOnClickListener(v -> save());
        showTimes();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the times, the all-day flag and the rule go into the bundle; eventId is read from
        // the intent again in onCreate.
        outState.putLong("edit_start", editor.start.getTimeInMillis());
        outState.putLong("edit_end", editor.end.getTimeInMillis());
        outState.putBoolean("edit_all_day", editor.allDay);
        outState.putString("edit_rrule", editor.rrule);
    }

    /** Reads the event being edited; an all-day event's UTC days become the same local days. */
    private void load() {
        String[] projection = {Events.TITLE, Events.DTSTART, Events.DTEND, Events.DURATION, Events.ALL_DAY,
                Events.RRULE};
        try (Cursor c = getContentResolver().query(ContentUris.withAppendedId(Events.CONTENT_URI, editor.eventId),
                projection, null, null, null)) {
            // A missing row turns the screen into a new event, with the end one hour after start,
            // which still holds the time its Calendar was created.
            if (c == null || !c.moveToFirst()) {
                editor.eventId = -1;
                editor.end.setTimeInMillis(editor.start.getTimeInMillis() + HOUR);
                return;
            }
            binding.titleInput.setText(c.getString(0));
            long dtStart = c.getLong(1);
            // Recurring rows keep DURATION instead of DTEND, so the end is rebuilt from it:
            // DTSTART with P3600S gives DTSTART plus one hour.
            long dtEnd = c.isNull(2) ? dtStart + durationMillis(c.getString(3)) : c.getLong(2);
            editor.allDay = c.getInt(4) != 0;
            editor.rrule = c.getString(5);
            if (editor.allDay) {
                toLocalDay(dtStart, editor.start);
                // The provider's all-day end is exclusive, so one DAY is taken off to show the
                // last day: a row from day 5 to day 6 at UTC midnight shows both start and end on
                // day 5, and Math.max stops the end from falling before the start.
                toLocalDay(Math.max(dtStart, dtEnd - DAY), editor.end);
            } else {
                editor.start.setTimeInMillis(dtStart);
                // Math.max keeps the end from being earlier than the start when the row's DTEND is
                // smaller than its DTSTART.
                editor.end.setTimeInMillis(Math.max(dtStart, dtEnd));
            }
        }
    }

    /**
     * Copies the UTC year, month and day into local with every other field cleared, so a
     * UTC-midnight value stays on the same date in any zone instead of shifting by the offset.
     */
    private static void toLocalDay(long utcMillis, Calendar local) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Inverse of toLocalDay: returns the local calendar's date as UTC midnight and ignores its
     * time of day, the form save writes for all-day events.
     */
    private static long utcDay(Calendar local) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    /** An RFC 2445 duration (P3600S, PT1H, P1D ...) in milliseconds; 1 hour when unreadable. */
    private static long durationMillis(String duration) {
        if (duration == null) {
            return HOUR;
        }
        // Digits build up in number until a letter multiplies it by that letter's unit; P and T
        // have unit 0 and only reset number. PT1H30M: P and T add 0, H adds one hour, M adds 30
        // minutes.
        long total = 0;
        long number = 0;
        for (char ch : duration.toCharArray()) {
            if (Character.isDigit(ch)) {
                number = number * 10 + (ch - '0');
            } else {
                long unit = ch == 'W' ? 7 * DAY : ch == 'D' ? DAY : ch == 'H' ? HOUR
                        : ch == 'M' ? 60000L : ch == 'S' ? 1000L : 0;
                total += number * unit;
                number = 0;
            }
        }
        // A zero total, from P0S or a string with no known unit letters, falls back to one hour.
        return total > 0 ? total : HOUR;
    }

    /**
     * Redraws the four date and time labels from the editor and hides the time labels for all-day
     * events; it runs after every change to the editor.
     */
    private void showTimes() {
        int dateFlags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_ABBREV_ALL;
        binding.startDate.setText(DateUtils.formatDateTime(this, editor.start.getTimeInMillis(), dateFlags));
        binding.endDate.setText(DateUtils.formatDateTime(this, editor.end.getTimeInMillis(), dateFlags));
        binding.startTime.setText(DateUtils.formatDateTime(this, editor.start.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_TIME));
        binding.endTime.setText(DateUtils.formatDateTime(this, editor.end.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_TIME));
        int timeVisibility = editor.allDay ? View.GONE : View.VISIBLE;
        binding.startTime.setVisibility(timeVisibility);
        binding.endTime.setVisibility(timeVisibility);
    }

    private void pickDate(Calendar which, boolean isStart) {
        new DatePickerDialog(this, (picker, year, month, day) -> {
            long before = which.getTimeInMillis();
            // set changes only the date and keeps the time of day, so delta is the date change
            // alone, in milliseconds.
            which.set(year, month, day);
            moved(isStart, which.getTimeInMillis() - before);
        }, which.get(Calendar.YEAR), which.get(Calendar.MONTH), which.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(Calendar which, boolean isStart) {
        new TimePickerDialog(this, (picker, hour, minute) -> {
            long before = which.getTimeInMillis();
            // Only hour and minute change; seconds and milliseconds keep their earlier values.
            which.set(Calendar.HOUR_OF_DAY, hour);
            which.set(Calendar.MINUTE, minute);
            moved(isStart, which.getTimeInMillis() - before);
        }, which.get(Calendar.HOUR_OF_DAY), which.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }

    /** A moved start takes the end along (same length); an end before the start becomes the start. */
    private void moved(boolean isStart, long delta) {
        if (isStart) {
            // A start moved 2 hours later moves the end 2 hours too, so the length stays the same;
            // the start is never clamped against the end.
            editor.end.setTimeInMillis(editor.end.getTimeInMillis() + delta);
        } else if (editor.end.before(editor.start)) {
            editor.end.setTimeInMillis(editor.start.getTimeInMillis());
        }
        showTimes();
    }

    /** Writes the event to the provider and closes the editor. */
    public void save() {
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        // The trimmed title is written even when it is empty.
        values.put(Events.TITLE, binding.titleInput.getText().toString().trim());
        long dtStart;
        long dtEnd;
        if (editor.allDay) {
            dtStart = utcDay(editor.start);
            // The provider takes an exclusive all-day end, so one DAY is added past the last shown
            // day: start and end both on day 5 give a DTEND at UTC midnight of day 6.
            dtEnd = Math.max(dtStart, utcDay(editor.end)) + DAY;
            // All-day rows are kept in UTC, so the UTC midnights written here match what load and
            // toLocalDay expect.
            values.put(Events.EVENT_TIMEZONE, "UTC");
        } else {
            dtStart = editor.start.getTimeInMillis();
            // Math.max turns an end before the start into a zero-length event.
            dtEnd = Math.max(dtStart, editor.end.getTimeInMillis());
            values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        }
        values.put(Events.DTSTART, dtStart);
        values.put(Events.ALL_DAY, editor.allDay ? 1 : 0);
        if (!TextUtils.isEmpty(editor.rrule)) {
            // A series keeps a duration instead of an end.
            values.putNull(Events.DTEND);
            // The length is written in whole days for all-day events (P1D for one day) and in
            // seconds otherwise (P5400S for 90 minutes); integer division drops any leftover
            // milliseconds.
            values.put(Events.DURATION, editor.allDay ? "P" + ((dtEnd - dtStart) / DAY) + "D"
                    : "P" + ((dtEnd - dtStart) / 1000) + "S");
        } else {
            values.put(Events.DTEND, dtEnd);
        }
        // A new event needs a CALENDAR_ID; when no calendar is writable, a toast is shown and the
        // screen stays open.
        if (editor.eventId == -1) {
            long calendarId = writableCalendar(resolver);
            if (calendarId == -1) {
                Toast.makeText(this, R.string.event_no_calendar, Toast.LENGTH_SHORT).show();
                return;
            }
            values.put(Events.CALENDAR_ID, calendarId);
            Uri uri = resolver.insert(Events.CONTENT_URI, values);
            // A null insert result leaves eventId at -1.
            editor.eventId = uri == null ? -1 : ContentUris.parseId(uri);
        } else {
            // An existing row is updated in place and keeps its calendar.
            resolver.update(ContentUris.withAppendedId(Events.CONTENT_URI, editor.eventId), values, null, null);
        }
        // The event's reminders follow its new time.
        AlertService.startAlerts(this);
        finish();
    }

    /** The first visible calendar the user can write to, primary ones first; -1 when there is none. */
    private static long writableCalendar(ContentResolver resolver) {
        // Selects visible calendars with contributor access or higher, primary ones first, and
        // takes the _ID of the first row.
        try (Cursor c = resolver.query(Calendars.CONTENT_URI, new String[] {Calendars._ID},
                Calendars.CALENDAR_ACCESS_LEVEL + ">=? AND " + Calendars.VISIBLE + "=?",
                new String[] {String.valueOf(Calendars.CAL_ACCESS_CONTRIBUTOR), "1"},
                Calendars.IS_PRIMARY + " DESC")) {
            return c != null && c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    @Override
    public void onSetupContent() {
        finish();
    }

    @Override
    public void showBanner() {
        // Removing before posting leaves at most one delayed task pending on handler.
        handler.removeCallbacks(adCheckTask);
        handler.postDelayed(adCheckTask, 500);
    }

    @Override
    public void hideBanner() {
        handler.removeCallbacks(adCheckTask);
        binding.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Drops any pending post so that it cannot run after the activity is destroyed.
        handler.removeCallbacks(adCheckTask);
        super.onDestroy();
    }
}
