/*
 * Gives a CarouselLayoutManager's parent bounds for two modes. Mode 0 ignores top and bottom
 * padding but subtracts left and right padding, and every other mode does the reverse. The super
 * call gets 0 when mode is 1 and 1 otherwise.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * A {@link BaseOrientationHelper} that gives the parent bounds of a
 * {@link CarouselLayoutManager} for one of two modes.
 */
public final class CarouselOrientationHelper extends BaseOrientationHelper {

  public final int mode;

  public final CarouselLayoutManager layoutManager;

  public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int mode) {
    super(mode == 1 ? 0 : 1, 0);
    this.mode = mode;
    this.layoutManager = layoutManager;
  }

  @Override
  public final int getParentTop() {
    switch (mode) {
      case 0:
        return 0;
      default:
        return layoutManager.getPaddingTop();
    }
  }

  @Override
  public final int getParentBottom() {
    switch (mode) {
      case 0:
        return layoutManager.getHeight();
      default:
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }
  }

  @Override
  public final int getParentStart() {
    switch (mode) {
      case 0:
        return 0;
      default:
        // For modes other than 0, the start edge is the full width when B0() returns true and 0
        // otherwise.
        return layoutManager.B0() ? layoutManager.getWidth() : 0;
    }
  }

  @Override
  public final int getParentRight() {
    switch (mode) {
      case 0:
        // A width of 400 with right padding 16 gives 384 in mode 0 and 400 in other modes.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
      default:
        return layoutManager.getWidth();
    }
  }

  @Override
  public final int getParentLeft() {
    switch (mode) {
      case 0:
        return layoutManager.getPaddingLeft();
      default:
        return 0;
    }
  }
}
