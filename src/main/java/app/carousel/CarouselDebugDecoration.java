/*
 * Draws one debug line per entry in keylines over the carousel, taking the parent bounds from the
 * layout manager's q helper. When A0() returns true, the line runs from the parent top to the
 * bottom at x 0. Otherwise it runs from the parent left to the right at y 0.
 */
package app.carousel;


import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An item decoration that draws a debug line for each keyline of the carousel layout.
 */
public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

  public final Paint debugPaint = new Paint();

  public final List keylines = Collections.unmodifiableList(new ArrayList<>());

  public CarouselDebugDecoration() {
    debugPaint.setStrokeWidth(5f);
    debugPaint.setColor(Color.MAGENTA);
  }

  @Override
  public final void onDrawOver(Canvas c, RecyclerView parent) {
    // The 5f width set in the constructor is replaced on every draw by the dimension resource.
    debugPaint.setStrokeWidth(parent.getResources().getDimension(2131166231));
    for (Keyline line : (List<Keyline>) keylines) {
      // Blend magenta towards blue by a ratio of 0.
      float inverseRatio = 1.0F - 0.0F;
      // With a ratio of 0, each channel keeps magenta's value, giving alpha 255, red 255, green 0
      // and blue 255.
      float alpha = Color.alpha(Color.BLUE) * 0.0F + Color.alpha(Color.MAGENTA) * inverseRatio;
      float red = Color.red(Color.BLUE) * 0.0F + Color.red(Color.MAGENTA) * inverseRatio;
      float green = Color.green(Color.BLUE) * 0.0F + Color.green(Color.MAGENTA) * inverseRatio;
      float blue = Color.blue(Color.BLUE) * 0.0F + Color.blue(Color.MAGENTA) * inverseRatio;
      debugPaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
      // The cast requires a CarouselLayoutManager; any other layout manager throws
      // ClassCastException here.
      if (((CarouselLayoutManager) parent.getLayoutManager()).A0()) {
        c.drawLine(
            0f,
            ((CarouselLayoutManager) parent.getLayoutManager()).q.getParentTop(),
            0f,
            ((CarouselLayoutManager) parent.getLayoutManager()).q.getParentBottom(),
            debugPaint);
      } else {
        c.drawLine(
            ((CarouselLayoutManager) parent.getLayoutManager()).q.getParentLeft(),
            0f,
            ((CarouselLayoutManager) parent.getLayoutManager()).q.getParentRight(),
            0f,
            debugPaint);
      }
    }
  }
}
