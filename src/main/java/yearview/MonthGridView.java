/*
 * Draws one month as a small calendar. The month name sits at the top in bold accent colour, and
 * the day numbers follow in a seven-column grid whose first column is the locale's first weekday.
 * Today's number is drawn in the accent colour. cells() turns the year and month into grid order
 * with blank leading cells, onMeasure makes the view slightly taller than wide, and onDraw splits
 * the height into eight rows: one for the name, one left empty, and up to six for weeks.
 */
package yearview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import ma.app.calendar.R;

/** A small month: its name, then the days in week rows starting on the locale's first day; today marked. */
public final class MonthGridView extends View {
    public final int year;
    public final int month;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int todayColor;

    public MonthGridView(Context context, int year, int month) {
        super(context);
        this.year = year;
        this.month = month;
        this.textColor = ContextCompat.getColor(context, R.color.onb_text);
        this.todayColor = ContextCompat.getColor(context, R.color.onb_accent);
        // Centre alignment makes the x passed to drawText the middle of the text, so each number
        // is centred in its column.
        paint.setTextAlign(Paint.Align.CENTER);
        setContentDescription(getMonthName() + " " + year);
    }

    public String getMonthName() {
        // month is a Calendar-style index (0 is January), the same value cells() passes to
        // Calendar.set.
        return new DateFormatSymbols().getMonths()[month];
    }

    /** Days of the month in grid order: leading zeros for the cells before the 1st. */
    public int[] cells() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first means only year, month and day 1 set the date, with no time fields
        // carried over from now.
        calendar.clear();
        calendar.set(year, month, 1);
        // Counts the blank cells before the 1st, for example a Wednesday 1st (4) in a Monday-first
        // locale (2) gives (4 - 2 + 7) % 7 = 2; the +7 keeps a Sunday 1st at (1 - 2 + 7) % 7 = 6.
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        // 28 to 31 depending on month and leap year, so February 2024 gives 29.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int[] cells = new int[lead + days];
        for (int day = 1; day <= days; day++) {
            cells[lead + day - 1] = day;
        }
        return cells;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Ignores the height spec: a width of 300 gives a height of 315.
        setMeasuredDimension(width, (int) (width * 1.05f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        // The longest grid is 6 + 31 = 37 cells, or six week rows; those rows (2 to 7) plus the
        // name row fit in eight.
        float row = getHeight() / 8f;
        paint.setTextSize(row * 0.75f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(todayColor);
        canvas.drawText(getMonthName(), getWidth() / 2f, row * 0.8f, paint);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(row * 0.6f);
        Calendar today = Calendar.getInstance();
        // The highlight only appears in the view for the current year and month.
        boolean thisMonth = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month;
        int[] cells = cells();
        for (int i = 0; i < cells.length; i++) {
            // Zeros are the leading blanks from cells(), so nothing is drawn there.
            if (cells[i] == 0) {
                continue;
            }
            boolean isToday = thisMonth && cells[i] == today.get(Calendar.DAY_OF_MONTH);
            paint.setColor(isToday ? todayColor : textColor);
            // Cell i goes to column i % 7 and week row i / 7 + 2, so i = 9 is centred at 2.5 cells
            // across with its baseline at 3.3 rows down.
            canvas.drawText(String.valueOf(cells[i]), cell * (i % 7 + 0.5f), row * (i / 7 + 2) + row * 0.3f, paint);
        }
    }
}
