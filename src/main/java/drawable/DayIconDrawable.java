package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws {@link #text} (today's day of month) centred in its bounds, for the today button. */
public class DayIconDrawable extends Drawable {
    public Rect bounds;
    public String text;
    public Paint paint;

    @Override
    public void draw(Canvas canvas) {
        // bounds and paint must be set before the first draw; bounds is overwritten with the
        // text's extent on each draw.
        Rect area = getBounds();
        // Centre the digits vertically on the text's own height.
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Baseline is the centre plus half the text height, minus its bottom. For example, centre
        // 24, top -14 and bottom 0 give y = 24 + 7 - 0 = 31.
        float y = area.exactCenterY() + (bounds.bottom - bounds.top) / 2f - bounds.bottom;
        canvas.drawText(text, area.exactCenterX(), y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
