// Stand-in for Material's CarouselLayoutManager (absent from material 1.4).
package com.google.android.material.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.BaseOrientationHelper;
import app.carousel.CarouselOrientationHelper;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;
    /** Parent bounds for the orientation. */
    public final BaseOrientationHelper q;

    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
        this.q = new CarouselOrientationHelper(this, orientation == HORIZONTAL ? 1 : 0);
    }

    /** Whether the carousel lays out horizontally. */
    public boolean A0() {
        return orientation == HORIZONTAL;
    }

    /** Whether the layout direction is right to left. */
    public boolean B0() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
