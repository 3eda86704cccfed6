/*
 * Draws numDays day columns of 24 hour rows, with timed events as rounded boxes at their minutes
 * and all-day events stacked in rows under the day names, and maps touch points back to events.
 * setFirstDay fixes the inclusive Julian-day range and clamps the selection into it. reloadEvents
 * queries that range on EventLoader.EXECUTOR and, back on EventLoader.MAIN, resets the per-day
 * arrays before handing the list on. onDraw reads events, allDayEvents, the columns placed by
 * computeEventRows and the lazily built StaticLayouts. It refills hitRects and hitEvents on every
 * pass, so eventAt answers for the last drawn frame, and a parent ScrollView's offset pins the
 * header.
 */
package dayview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ScrollView;

import app.tasks.TaskRunnable;
import data.EventLoader;
import events.CalendarEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The day and week view: numDays columns of 24 hours with the timed events drawn at their hours
 * (overlapping ones side by side) and the all-day events in rows above. Events are read off the
 * main thread and installed by {@link TaskRunnable} kind 6.
 */
public final class DayView extends View {
    /**
     * setFirstDay keeps lastJulianDay equal to firstJulianDay + numDays - 1, so both ends are
     * included.
     */
    public int firstJulianDay;
    public int lastJulianDay;
    public final int numDays;
    /**
     * The first reload of a real date never matches the starting -1, so it counts as a move and
     * scrolls.
     */
    public int lastReloadedJulianDay = -1;
    /**
     * onDraw and computeEventRows skip any all-day entry here; all-day boxes are drawn from
     * allDayEvents instead.
     */
    public ArrayList<CalendarEvent> events = new ArrayList<>();
    public ArrayList<CalendarEvent> allDayEvents = new ArrayList<>();
    /** Text layouts of events / allDayEvents by index, made when first drawn. */
    public StaticLayout[] layouts;
    public StaticLayout[] allDayLayouts;
    /**
     * One slot per shown day, indexed by day minus firstJulianDay; reloadEvents clears it before
     * each install.
     */
    public final boolean[] hasAllDayEvent;
    /** Per day, the hour of its earliest timed event (24 when none). */
    public final int[] earliestStartHour;
    /**
     * Number of all-day rows reserved under the day names; through allDayBottom it shifts every
     * hour row and the measured height.
     */
    public int maxAllDayEvents;
    /**
     * When set, the next onDraw calls requestLayout so onMeasure picks up a new hourTop(24).
     */
    public boolean remeasure;
    /**
     * updateSelection only clamps the selection while this flag is set, and clears it.
     */
    public boolean recomputeSelection;
    public ObjectAnimator eventsCrossFadeAnimation;
    /** The selected day, kept inside the shown days. */
    public int selectedJulianDay;
    public TimeZone zone = TimeZone.getDefault();

    /**
     * Sizes are in pixels scaled by density; at density 2 an hour row is 112 px and the gutter 88
     * px.
     */
    final float density;
    final float hourHeight;
    final float allDayRowHeight;
    final float headerHeight;
    final float gutter;
    /**
     * Both paints are shared by every drawing step, so each step sets its own colour and alignment
     * first.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    int eventsAlpha = 255;
    /**
     * Parallel lists: hitRects[i] is where hitEvents[i] was drawn, in draw order.
     */
    final ArrayList<RectF> hitRects = new ArrayList<>();
    final ArrayList<CalendarEvent> hitEvents = new ArrayList<>();

    public DayView(Context context, int numDays) {
        super(context);
        // numDays fixes the length of the per-day arrays for the view's lifetime.
        this.numDays = numDays;
        hasAllDayEvent = new boolean[numDays];
        earliestStartHour = new int[numDays];
        density = context.getResources().getDisplayMetrics().density;
        hourHeight = 56 * density;
        allDayRowHeight = 20 * density;
        headerHeight = 40 * density;
        gutter = 44 * density;
        textPaint.setTextSize(11 * density);
    }

    /** Shows the numDays days from firstJulianDay; their events are read by {@link #reloadEvents()}. */
    public void setFirstDay(int julianDay) {
        firstJulianDay = julianDay;
        lastJulianDay = julianDay + numDays - 1;
        // Forces updateSelection to clamp; with numDays 7 and first day 2460000, a selection of
        // 2459990 becomes 2460000.
        recomputeSelection = true;
        updateSelection();
    }

    /** Reads the shown days' events off the main thread, then installs them (TaskRunnable kind 6). */
    public void reloadEvents() {
        // The requested first day is captured so a result can be matched against the range shown
        // when it arrives.
        int first = firstJulianDay;
        // Only the application context is captured by the background query.
        Context context = getContext().getApplicationContext();
        EventLoader.EXECUTOR.execute(() -> {
            ArrayList<CalendarEvent> loaded = CalendarEvent.query(context, CalendarEvent.byDay(first, first + numDays - 1));
            EventLoader.MAIN.post(() -> {
                // If setFirstDay moved the range while the query ran, this result is dropped.
                if (first == firstJulianDay) {
                    boolean moved = first != lastReloadedJulianDay;
                    Arrays.fill(hasAllDayEvent, false);
                    // 24 marks a day with no timed event, so firstHour's minimum ignores it.
                    Arrays.fill(earliestStartHour, 24);
                    new TaskRunnable(6, loaded, this).run();
                    // Scrolls only when the range moved; the target is firstHour times hourHeight,
                    // putting that hour just under the pinned header (hour 8 at 112 px per hour
                    // scrolls to 896).
                    if (moved && getParent() instanceof ScrollView) {
                        ((ScrollView) getParent()).scrollTo(0, hourTop(firstHour()) - (int) allDayBottom());
                    }
                }
            });
        });
    }

    /** Places overlapping timed events in columns: each event gets its column and its group's column count. */
    public void computeEventRows() {
        // group holds a cluster of transitively overlapping timed events; columnEnds[k] is the end
        // minute of the last event placed in column k.
        ArrayList<CalendarEvent> group = new ArrayList<>();
        ArrayList<Long> columnEnds = new ArrayList<>();
        // Starts below any start minute, so the first timed event always opens a new group.
        long groupEnd = Long.MIN_VALUE;
        for (CalendarEvent e : events) {
            if (e.isAllDay()) {
                continue;
            }
            // Minutes are made absolute across days (startDay × 1440 + startTime) so events
            // spanning midnight compare correctly.
            long start = e.startDay * 1440L + e.startTime;
            // Every event occupies at least 15 minutes, so zero-length events still take a slot.
            long end = Math.max(e.endDay * 1440L + e.endTime, start + 15);
            // An event starting at or after the group's end overlaps none of it, so the finished
            // group gets its column count and is cleared. The grouping assumes events come in
            // start order.
            if (start >= groupEnd) {
                for (CalendarEvent g : group) {
                    g.columns = columnEnds.size();
                }
                group.clear();
                columnEnds.clear();
            }
            int column = 0;
            // Takes the first column whose last event has ended by start; with A 9:00–10:00 and B
            // 9:30–11:00, B goes to column 1 and C at 10:00–10:30 reuses column 0, for 2 columns.
            while (column < columnEnds.size() && columnEnds.get(column) > start) {
                column++;
            }
            if (column == columnEnds.size()) {
                columnEnds.add(end);
            } else {
                columnEnds.set(column, end);
            }
            e.column = column;
            group.add(e);
            // A new group's end is its first event's end; later members can only extend it.
            groupEnd = group.size() == 1 ? end : Math.max(groupEnd, end);
        }
        // The last group is never closed inside the loop, so its column count is set here.
        for (CalendarEvent g : group) {
            g.columns = columnEnds.size();
        }
    }

    public void updateSelection() {
        if (recomputeSelection) {
            recomputeSelection = false;
            // A selection outside the shown days moves to the first shown day.
            if (selectedJulianDay < firstJulianDay || selectedJulianDay > lastJulianDay) {
                selectedJulianDay = firstJulianDay;
            }
        }
    }

    /** Fade of the events after a reload (ObjectAnimator property "EventsAlpha"). */
    public void setEventsAlpha(int alpha) {
        eventsAlpha = alpha;
        // Redraws with the new alpha, which drawEvent applies to every event box and its text.
        invalidate();
    }

    /** The hour to scroll to: the earliest event's, at the latest 8:00 (or the hour before now on today). */
    public int firstHour() {
        // Days outside the shown range start from 8:00.
        int hour = 8;
        int today = CalendarEvent.julianDay(System.currentTimeMillis(), zone);
        if (today >= firstJulianDay && today <= lastJulianDay) {
            // On today the start is the hour before now, never below 0: at 00:30 it is 0, at 14:10
            // it is 13.
            hour = Math.max(Calendar.getInstance(zone).get(Calendar.HOUR_OF_DAY) - 1, 0);
        }
        // Any earlier event lowers it: 14:10 today with an event at 11:00 gives 11.
        for (int earliest : earliestStartHour) {
            hour = Math.min(hour, earliest);
        }
        return hour;
    }

    /** Top of an hour's row, in pixels from the top of the view. */
    public int hourTop(int hour) {
        // Truncated to whole pixels, so the scroll offset and measured height are integers.
        return (int) (allDayBottom() + hour * hourHeight);
    }

    float allDayBottom() {
        // Day names, then one row per all-day slot, then a 4dp gap; at density 2 with 2 rows this
        // is 80 + 80 + 8 = 168 px.
        return headerHeight + maxAllDayEvents * allDayRowHeight + 4 * density;
    }

    /** The event drawn at a point, or null. */
    public CalendarEvent eventAt(float x, float y) {
        // Searches from the last drawn box back, so the topmost drawn box wins, including all-day
        // bars over the pinned header.
        for (int i = hitRects.size() - 1; i >= 0; i--) {
            if (hitRects.get(i).contains(x, y)) {
                return hitEvents.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the parent's spec and always covers the header and all 24 hours.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), hourTop(24));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached layouts were sized to the old column widths; clearing them makes onDraw rebuild
        // each on its next draw.
        if (layouts != null) {
            Arrays.fill(layouts, null);
        }
        if (allDayLayouts != null) {
            Arrays.fill(allDayLayouts, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A pending size change is applied by requesting a new layout pass from within the draw.
        if (remeasure) {
            remeasure = false;
            requestLayout();
        }
        hitRects.clear();
        hitEvents.clear();
        // Column width: a 1080 px view with an 88 px gutter and 7 days gives about 141.7 px per
        // day.
        float width = (getWidth() - gutter) / numDays;
        int today = CalendarEvent.julianDay(System.currentTimeMillis(), zone);
        // UTC is used because a Julian day is turned back into its UTC midnight, the inverse of
        // CalendarEvent.julianDay, before reading the weekday and day of month.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        float top = allDayBottom();
        // Without a ScrollView parent the header stays at the top of the view.
        float scrollY = getParent() instanceof ScrollView ? ((ScrollView) getParent()).getScrollY() : 0;
        // Hour lines and labels, day separators.
        paint.setColor(0xffe0e0e0);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(0xff5f6368);
        for (int hour = 0; hour < 24; hour++) {
            float y = top + hour * hourHeight;
            canvas.drawLine(gutter, y, getWidth(), y, paint);
            // Labels are right-aligned just left of the gutter with their baseline one text size
            // below the hour line.
            canvas.drawText(String.format("%02d:00", hour), gutter - 4 * density, y + textPaint.getTextSize(), textPaint);
        }
        for (int i = 0; i <= numDays; i++) {
            // numDays + 1 lines so each column is closed on both sides.
            canvas.drawLine(gutter + i * width, headerHeight, gutter + i * width, getHeight(), paint);
        }

        // Timed events, on each shown day they cover.
        for (int i = 0; i < events.size(); i++) {
            CalendarEvent e = events.get(i);
            if (e.isAllDay()) {
                continue;
            }
            // Each overlapping event gets an equal share of the day's width; a count of 0 is
            // treated as 1.
            float columnWidth = width / Math.max(e.columns, 1);
            // A multi-day event is clipped to the shown range and drawn once per day it covers.
            for (int day = Math.max(e.startDay, firstJulianDay); day <= Math.min(e.endDay, lastJulianDay); day++) {
                int startMinute = day == e.startDay ? e.startTime : 0;
                // The first day starts at startTime and the last ends at endTime, other days run
                // 0–1440; 22:00 on day D to 01:00 gives 1320–1440 on D and 0–60 on D+1.
                int endMinute = Math.max(day == e.endDay ? e.endTime : 1440, startMinute + 15);
                float left = gutter + (day - firstJulianDay) * width + e.column * columnWidth;
                RectF r = new RectF(left + 1, top + startMinute * hourHeight / 60 + 1,
                        left + columnWidth - 1, top + endMinute * hourHeight / 60 - 1);
                // An event is drawn only once the layouts array covers its index; its layout is
                // built with the width of its first drawn box.
                if (layouts != null && i < layouts.length) {
                    if (layouts[i] == null) {
                        layouts[i] = layout(e, r.width());
                    }
                    drawEvent(canvas, e, r, layouts[i]);
                }
            }
        }

        // Now, on today's column.
        if (today >= firstJulianDay && today <= lastJulianDay) {
            Calendar now = Calendar.getInstance(zone);
            // The now line sits at the current minute of the day in the view's zone.
            float y = top + (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) * hourHeight / 60;
            paint.setColor(0xffd93025);
            float left = gutter + (today - firstJulianDay) * width;
            canvas.drawRect(left, y - density, left + width, y + density, paint);
        }

        // The day names and the all-day rows stay at the top of the scrolled view.
        paint.setColor(Color.WHITE);
        // Painted after the timed events at the scroll offset so events scrolled under the header
        // are covered.
        canvas.drawRect(0, scrollY, getWidth(), scrollY + top, paint);
        paint.setColor(0xffe0e0e0);
        canvas.drawLine(0, scrollY + top, getWidth(), scrollY + top, paint);
        // Day names and numbers.
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < numDays; i++) {
            int day = firstJulianDay + i;
            date.setTimeInMillis((day - 2440588L) * CalendarEvent.DAY);
            float x = gutter + i * width + width / 2;
            textPaint.setColor(day == today ? 0xff1a73e8 : 0xff5f6368);
            // Bold marks the selected day; it is turned off after the loop because textPaint also
            // draws the event text.
            textPaint.setFakeBoldText(day == selectedJulianDay);
            canvas.drawText(DateUtils.getDayOfWeekString(date.get(Calendar.DAY_OF_WEEK), DateUtils.LENGTH_SHORT),
                    x, scrollY + headerHeight * 0.4f, textPaint);
            canvas.drawText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)), x, scrollY + headerHeight * 0.85f, textPaint);
        }
        textPaint.setFakeBoldText(false);

        // All-day events, each in the first row free on all its days.
        int[] rowsUsed = new int[numDays];
        for (int i = 0; i < allDayEvents.size(); i++) {
            CalendarEvent e = allDayEvents.get(i);
            int from = Math.max(e.startDay, firstJulianDay) - firstJulianDay;
            int to = Math.min(e.endDay, lastJulianDay) - firstJulianDay;
            // Events that cover none of the shown days are skipped.
            if (from > to) {
                continue;
            }
            int row = 0;
            // The bar takes the highest next-free row over all its days, so one bar fills a row
            // that is free on every day it spans; e.g. rows used 0, 2, 1 give row 2.
            for (int d = from; d <= to; d++) {
                row = Math.max(row, rowsUsed[d]);
            }
            for (int d = from; d <= to; d++) {
                rowsUsed[d] = row + 1;
            }
            float y = scrollY + headerHeight + row * allDayRowHeight;
            // The bar spans from the left of its first shown day to the right of its last, inset
            // by 1 px.
            RectF r = new RectF(gutter + from * width + 1, y + 1, gutter + (to + 1) * width - 1, y + allDayRowHeight - 1);
            if (allDayLayouts != null && i < allDayLayouts.length) {
                if (allDayLayouts[i] == null) {
                    allDayLayouts[i] = layout(e, r.width());
                }
                drawEvent(canvas, e, r, allDayLayouts[i]);
            }
        }
    }

    StaticLayout layout(CalendarEvent e, float width) {
        // The location, when present, goes on a second line under the title.
        String text = e.location == null || e.location.isEmpty() ? e.title : e.title + "\n" + e.location;
        // Width leaves 3 px padding on each side (drawEvent shifts text right by 3), never less
        // than 1 px; overflowing text ends in an ellipsis.
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max((int) width - 6, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setEllipsize(TextUtils.TruncateAt.END).build();
    }

    void drawEvent(Canvas canvas, CalendarEvent e, RectF r, StaticLayout text) {
        paint.setColor(e.color);
        // setColor brings the colour's own alpha; the fade then overrides it.
        paint.setAlpha(eventsAlpha);
        canvas.drawRoundRect(r, 3 * density, 3 * density, paint);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAlpha(eventsAlpha);
        canvas.save();
        // Clipping keeps long text inside the box.
        canvas.clipRect(r);
        canvas.translate(r.left + 3, r.top + 1);
        text.draw(canvas);
        canvas.restore();
        textPaint.setAlpha(255);
        // Registered in draw order so eventAt can search from the topmost box.
        hitRects.add(r);
        hitEvents.add(e);
    }
}
