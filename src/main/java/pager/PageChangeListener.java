package pager;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager page listener that only cares about the selected page. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    /**
     * The only hook to implement. The scroll callbacks below do nothing.
     */
    void updateIndicator(int position);

    @Override
    default void onPageSelected(int position) {
        updateIndicator(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
