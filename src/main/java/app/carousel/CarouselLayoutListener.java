package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Listens for layout change events and posts a {@link LayoutRunnable} for the
 * {@link CarouselLayoutManager} when the bounds of the view changed.
 */
public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

  public final CarouselLayoutManager layoutManager;

  /**
   * Instantiates a {@link CarouselLayoutListener}.
   *
   * @param layoutManager The carousel layout manager
   */
  public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public final void onLayoutChange(
      View child,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // Nothing to do if the bounds did not change.
    if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
      // Events where only the old and new bounds match, such as a plain relayout, trigger nothing.
      return;
    }

    // Posting defers the relayout until the current layout pass is over, rather than starting it
    // from inside this callback.
    child.post(new LayoutRunnable(0, layoutManager));
  }
}
