// Stand-in for the carousel runnable that refreshes the layout after a bounds change.
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutRunnable implements Runnable {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public LayoutRunnable(int kind, CarouselLayoutManager layoutManager) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        layoutManager.requestLayout();
    }
}
