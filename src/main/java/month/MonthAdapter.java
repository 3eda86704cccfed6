/*
 * Feeds a month grid of 42 day cells: six weeks starting at firstJulianDay. Each cell shows its
 * day number and, unless mini, up to three event titles. Call setMonth first: it sets the grid's
 * start, month range and zone, and clears byDay. setEvents then spreads events over the grid by
 * Julian day, so any events set before setMonth are lost. invalidate recomputes today, and
 * setMonth calls it; today drives both the number style and the cell highlight.
 */
package month;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import events.CalendarEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The month grid: six weeks of day cells, each with its day number and the titles of its events. */
public final class MonthAdapter extends BaseAdapter {
    public static final int DAYS = 42;
    static final int MAX_EVENTS = 3;

    /** Set by "animate today" (go-to today): today's cell is highlighted until the month changes. */
    public boolean refreshPending;
    public long lastRefresh;

    final Context context;
    final boolean mini;
    public int firstJulianDay;
    int firstOfMonth;
    int lastOfMonth;
    int today;
    TimeZone zone = TimeZone.getDefault();
    /**
     * Maps a Julian day to the events covering it, in the order setEvents received them; days
     * without events have no entry.
     */
    final SparseArray<List<CalendarEvent>> byDay = new SparseArray<>();

    public MonthAdapter(Context context, boolean mini) {
        this.context = context;
        this.mini = mini;
    }

    /** Shows the grid that starts on firstJulianDay, for the month [firstOfMonth, lastOfMonth]. */
    public void setMonth(int firstJulianDay, int firstOfMonth, int lastOfMonth, TimeZone zone) {
        this.firstJulianDay = firstJulianDay;
        this.firstOfMonth = firstOfMonth;
        this.lastOfMonth = lastOfMonth;
        this.zone = zone;
        // Moving to a new month drops the today highlight.
        refreshPending = false;
        byDay.clear();
        invalidate();
    }

    /** Puts each event on every day of the grid it covers. */
    public void setEvents(List<CalendarEvent> events) {
        byDay.clear();
        for (CalendarEvent e : events) {
            // Clamps each event to the grid. Example: with firstJulianDay J, an event from J-3 to
            // J+1 lands on J and J+1 only; one ending after J+41 stops at J+41, and one wholly
            // outside the grid adds nothing.
            int last = Math.min(e.endDay, firstJulianDay + DAYS - 1);
            for (int day = Math.max(e.startDay, firstJulianDay); day <= last; day++) {
                List<CalendarEvent> list = byDay.get(day);
                if (list == null) {
                    byDay.put(day, list = new ArrayList<>());
                }
                list.add(e);
            }
        }
        notifyDataSetChanged();
    }

    /** Re-reads today and redraws. */
    public void invalidate() {
        today = CalendarEvent.julianDay(System.currentTimeMillis(), zone);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return DAYS;
    }

    @Override
    public Integer getItem(int position) {
        return firstJulianDay + position;
    }

    @Override
    public long getItemId(int position) {
        return firstJulianDay + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int day = firstJulianDay + position;
        float density = context.getResources().getDisplayMetrics().density;
        // A new cell is built on every call; convertView is never reused.
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setPadding(2, 2, 2, 2);
        // Six rows share the parent's height; before layout that height is 0, so the 40dp floor
        // applies.
        cell.setMinimumHeight(Math.max(parent.getHeight() / 6 - 1, (int) (40 * density)));
        // The highlight needs both conditions: the day is today and refreshPending is set.
        cell.setBackgroundColor(day == today && refreshPending ? 0xffe3ecfd : Color.WHITE);

        // The day is converted to midnight UTC and read in UTC, so no zone offset can shift the
        // number to a neighboring date.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis((day - 2440588L) * CalendarEvent.DAY);
        TextView number = new TextView(context);
        number.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        number.setGravity(Gravity.CENTER_HORIZONTAL);
        number.setTextSize(mini ? 12 : 13);
        boolean inMonth = day >= firstOfMonth && day <= lastOfMonth;
        // Today's color takes precedence; otherwise days inside the month and the spill-over days
        // of the leading and trailing weeks get different colors.
        number.setTextColor(day == today ? 0xff1a73e8 : inMonth ? 0xff202124 : 0xff9aa0a6);
        if (day == today) {
            number.setTypeface(Typeface.DEFAULT_BOLD);
        }
        cell.addView(number);

        List<CalendarEvent> events = byDay.get(day);
        // Mini grids show day numbers only.
        if (mini || events == null) {
            return cell;
        }
        // Chips follow byDay's order, which is the order setEvents received.
        for (int i = 0; i < events.size() && i < MAX_EVENTS; i++) {
            CalendarEvent e = events.get(i);
            TextView chip = new TextView(context);
            chip.setText(e.title);
            chip.setTag(e);
            chip.setTextSize(10);
            chip.setTextColor(Color.WHITE);
            chip.setBackgroundColor(e.color);
            chip.setSingleLine(true);
            chip.setEllipsize(TextUtils.TruncateAt.END);
            chip.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = 1;
            cell.addView(chip, lp);
        }
        // Overflow count: a day with five events gets three chips and "+2".
        if (events.size() > MAX_EVENTS) {
            TextView more = new TextView(context);
            more.setText("+" + (events.size() - MAX_EVENTS));
            more.setTextSize(10);
            cell.addView(more);
        }
        return cell;
    }
}
