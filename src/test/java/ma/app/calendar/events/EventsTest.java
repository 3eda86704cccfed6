/*
 * Drives the event screens under Robolectric against the calendar set up by TestCalendar.install,
 * with calendar read and write permissions granted before each test. Tests seed events through the
 * ContentResolver or create them in the editor. They open screens from the intents Home starts,
 * click views and pickers, and then check provider rows, visible texts, dialogs, scheduled alarms
 * or posted notifications. The helpers reach the editor through Home's new-event extra, seed a
 * detailed "Planning" event, open the details screen from a VIEW intent, query events by title,
 * and collect the texts of shown TextViews.
 */
package ma.app.calendar.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.picker.CalendarSheet;
import ma.app.calendar.R;
import ma.app.calendar.activity.EditEventActivity;
import ma.app.calendar.activity.EventInfoActivity;
import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.views.CalendarViewsTest;
import testsupport.TestCalendar;

/** Events: details and attendees, the editor, reminders. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * One hour in milliseconds, the length of every seeded event.
     */
    static final long HOUR = 3600000L;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Today at exactly 12:00:00.000 local time, set in setUp; times are compared to the
     * millisecond, so the lower fields are zeroed.
     */
    long lunch;

    @Before
    public void setUp() {
        TestCalendar.install();
        // Granted on the shadow application so the app's calendar permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        lunch = noon.getTimeInMillis();
    }

    @Test
    public void newEventSavedInTheEditorIsInTheProviderAndShowsInHome() {
        EditEventActivity editor = newEventEditor();
        // This is the start Home put in the editor's intent (0 if absent); the saved row must
        // start there and end one hour later.
        long begin = editor.getIntent().getLongExtra("beginTime", 0);
        editor.binding.titleInput.setText("Dentist");
        editor.binding.saveButton.performClick();
        assertTrue(editor.isFinishing());

        // Column 1 is DTSTART and column 2 is DTEND, in the order eventsTitled's projection lists
        // them.
        try (Cursor c = eventsTitled("Dentist")) {
            assertTrue(c.moveToFirst());
            assertEquals(begin, c.getLong(1));
            assertEquals(begin + HOUR, c.getLong(2));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CalendarViewsTest.settle();
        assertTrue(texts(home.getWindow().getDecorView()).contains("Dentist"));
    }

    @Test
    public void cancelLeavesTheProviderAsItWas() {
        TestCalendar.addEvent(app, "Team lunch", lunch, lunch + HOUR);
        // Counted after "Team lunch" is added, so the baseline is at least one row and an unwanted
        // insert would change it.
        int before = count();
        EditEventActivity editor = newEventEditor();
        editor.binding.titleInput.setText("Never saved");
        editor.binding.cancelButton.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(before, count());
    }

    @Test
    public void openingAnEventShowsItsDetailsAndAttendees_andTheResponseIsSaved() {
        long id = planning();
        ActivityController<EventInfoActivity> info = openFromHome(id);
        List<String> texts = texts(info.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Planning"));
        assertTrue(texts.contains("Room 4"));
        assertTrue(texts.contains("Bring the roadmap"));
        // Each guest is shown as name, a middle dot and the response; bob has no name, so his line
        // below uses his email.
        assertTrue(texts.contains("Ada Lovelace · Yes"));
        assertTrue(texts.contains("bob@example.org · No"));
        assertTrue(texts.contains("10 minutes before"));

        // The provider is read only after pause and stop, so the response may be written at any
        // point up to the stop.
        info.get().findViewById(R.id.event_info_response_maybe).performClick();
        info.pause().stop();
        try (Cursor c = app.getContentResolver().query(Attendees.CONTENT_URI, new String[] {Attendees.ATTENDEE_STATUS},
                Attendees.ATTENDEE_EMAIL + "=?", new String[] {"me@example.org"}, null)) {
            assertTrue(c.moveToFirst());
            // Maybe is stored as ATTENDEE_STATUS_TENTATIVE on the user's own row, which planning()
            // seeded as invited.
            assertEquals(Attendees.ATTENDEE_STATUS_TENTATIVE, c.getInt(0));
        }
    }

    @Test
    public void editingAnEventFromItsDetailsChangesIt() {
        long id = planning();
        ActivityController<EventInfoActivity> info = openFromHome(id);
        info.get().findViewById(R.id.event_info_edit).performClick();
        // The Edit button starts the editor; its intent is taken from the shadow and used to build
        // it.
        Intent edit = shadowOf(info.get()).getNextStartedActivity();
        assertEquals(EditEventActivity.class.getName(), edit.getComponent().getClassName());
        EditEventActivity editor = Robolectric.buildActivity(EditEventActivity.class, edit).setup().get();
        assertEquals("Planning", editor.binding.titleInput.getText().toString());

        editor.binding.titleInput.setText("Planning v2");
        editor.binding.startTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(14, 30);
        // Moving the start to 14:30 is confirmed with the dialog's positive button.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.binding.saveButton.performClick();

        try (Cursor c = eventsTitled("Planning v2")) {
            assertTrue(c.moveToFirst());
            // 150 minutes after noon is 14:30, and the end at 210 minutes is 15:30, so changing
            // the start kept the one-hour length.
            assertEquals(lunch + 150 * 60000L, c.getLong(1));
            assertEquals(lunch + 210 * 60000L, c.getLong(2));
        }
        // A full stop-and-restart cycle back to resumed, after which the details screen must show
        // the new title.
        info.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(info.get().getWindow().getDecorView()).contains("Planning v2"));
    }

    @Test
    public void aReminderAddedInTheSheetIsSaved() {
        long id = TestCalendar.addEvent(app, "Standup", lunch, lunch + HOUR);
        ActivityController<EventInfoActivity> info = openFromHome(id);
        // "Standup" had no reminders, so the first Reminders row for it is the one this click
        // adds, expected at 10 minutes.
        info.get().findViewById(R.id.event_info_reminder_add).performClick();
        info.pause().stop();
        try (Cursor c = app.getContentResolver().query(Reminders.CONTENT_URI, new String[] {Reminders.MINUTES},
                Reminders.EVENT_ID + "=?", new String[] {String.valueOf(id)}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(10, c.getInt(0));
        }
    }

    @Test
    public void aReminderDueForAnEventPostsItsNotification() {
        // Now rounded down to the minute plus 30 minutes: at 10:07:45 this gives 10:37:00, so the
        // 10-minute reminder falls at 10:27, still ahead.
        long begin = (System.currentTimeMillis() / 60000L + 30) * 60000L;
        long id = TestCalendar.addEvent(app, "Dentist", begin, begin + HOUR);
        ContentValues reminder = new ContentValues();
        reminder.put(Reminders.EVENT_ID, id);
        reminder.put(Reminders.MINUTES, 10);
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        app.getContentResolver().insert(Reminders.CONTENT_URI, reminder);

        // Building Home is the step after which the test expects the reminder's alarm to be
        // scheduled.
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm is due 10 minutes (600,000 ms) before the event starts.
        assertEquals(begin - 10 * 60000L, alarm.getTriggerAtMs());
        alarms.fireAlarm(alarm);
        // Idling lets the work started by the fired alarm run before notifications are read.
        ShadowLooper.idleMainLooper();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, titled with the event's title.
        assertEquals(1, posted.size());
        assertEquals("Dentist", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void homeShowsTheSheetWhereEventDetailsAreNotFullScreen() {
        long id = planning();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With this false, the test expects Home to show details in a CalendarSheet tagged
        // "EventInfoFragment" instead of starting the details screen.
        home.supportsDetailedEvents = false;
        // Passes the seeded event's id and its lunch-hour range.
        home.calendarController.sendEventAttendee(home, 2L, id, lunch, lunch + HOUR, 0, 0, 0L, -1L);
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("EventInfoFragment") instanceof CalendarSheet);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Ada Lovelace · Yes"));
    }

    @Test
    public void anAllDayEventIsSavedAsWholeUtcDays() {
        EditEventActivity editor = newEventEditor();
        editor.binding.titleInput.setText("Holiday");
        // The default start is the next half hour, which may end on the next day: start at 10:00.
        editor.binding.startTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(10, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.binding.allDay.setChecked(true);
        // Checking all-day hides the start-time field.
        assertEquals(View.GONE, editor.binding.startTime.getVisibility());
        editor.binding.saveButton.performClick();
        try (Cursor c = eventsTitled("Holiday")) {
            assertTrue(c.moveToFirst());
            // A start divisible by 86,400,000 ms is a UTC midnight, and the end is exactly one day
            // later.
            assertEquals(0, c.getLong(1) % 86400000L);
            assertEquals(c.getLong(1) + 86400000L, c.getLong(2));
            // Column 3 is ALL_DAY, stored as 1.
            assertEquals(1, c.getInt(3));
        }
    }

    /** Home's new-event path (the menu's Menu_Event_Click) into the editor. */
    EditEventActivity newEventEditor() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("click_menu_event", "Menu_Event_Click")).setup().get();
        // Home starts the editor during setup; building from that intent gives the editor the
        // extras Home put, including the beginTime the first test reads.
        Intent edit = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(EditEventActivity.class, edit).setup().get();
    }

    /** An event with a place, a description, three guests (the user included) and a reminder. */
    long planning() {
        long id = TestCalendar.addEvent(app, "Planning", lunch, lunch + HOUR);
        ContentValues values = new ContentValues();
        values.put(Events.EVENT_LOCATION, "Room 4");
        values.put(Events.DESCRIPTION, "Bring the roadmap");
        // The location and description are written by an update after the insert, since addEvent
        // is given only a title and times here.
        app.getContentResolver().update(ContentUris.withAppendedId(Events.CONTENT_URI, id), values, null, null);
        guest(id, "Me", "me@example.org", Attendees.ATTENDEE_STATUS_INVITED);
        guest(id, "Ada Lovelace", "ada@example.org", Attendees.ATTENDEE_STATUS_ACCEPTED);
        // No name, so the details screen has only the email to show.
        guest(id, null, "bob@example.org", Attendees.ATTENDEE_STATUS_DECLINED);
        ContentValues reminder = new ContentValues();
        reminder.put(Reminders.EVENT_ID, id);
        reminder.put(Reminders.MINUTES, 10);
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        app.getContentResolver().insert(Reminders.CONTENT_URI, reminder);
        return id;
    }

    void guest(long eventId, String name, String email, int status) {
        ContentValues values = new ContentValues();
        values.put(Attendees.EVENT_ID, eventId);
        values.put(Attendees.ATTENDEE_NAME, name);
        values.put(Attendees.ATTENDEE_EMAIL, email);
        values.put(Attendees.ATTENDEE_STATUS, status);
        app.getContentResolver().insert(Attendees.CONTENT_URI, values);
    }

    /** Home given a VIEW intent for the event starts the details screen; that screen is built. */
    ActivityController<EventInfoActivity> openFromHome(long id) {
        // A VIEW intent on the event's URI, with begin and end extras set to the lunch hour.
        Intent view = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(Events.CONTENT_URI, id), app,
                HomeActivity.class).putExtra("beginTime", lunch).putExtra("endTime", lunch + HOUR);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, view).setup().get();
        // Idling runs Home's posted work, so the details intent has been started before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent info = shadowOf(home).getNextStartedActivity();
        ActivityController<EventInfoActivity> controller = Robolectric.buildActivity(EventInfoActivity.class, info)
                .setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    Cursor eventsTitled(String title) {
        // The projection fixes the column indexes the tests read: 0 title, 1 start, 2 end, 3
        // all-day.
        return app.getContentResolver().query(Events.CONTENT_URI,
                new String[] {Events.TITLE, Events.DTSTART, Events.DTEND, Events.ALL_DAY}, Events.TITLE + "=?",
                new String[] {title}, null);
    }

    int count() {
        // A null projection and selection count every event row.
        try (Cursor c = app.getContentResolver().query(Events.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // isShown also requires every ancestor to be visible, so texts inside hidden groups are
        // skipped; empty texts are still added.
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
