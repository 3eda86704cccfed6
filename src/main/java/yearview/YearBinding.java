/*
 * Holds the year screen's views, passed in by the constructor: the main layout, the banner frame,
 * the back button and the year pager. The same banner FrameLayout object is stored in two fields,
 * so code using either name acts on one view.
 */
package yearview;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** Views of activity_year; the banner frame is both bannerLayout and the ad poll's adContainer. */
public final class YearBinding {
    public final LinearLayout mainLayout;
    public final FrameLayout bannerLayout;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ViewPager yearPager;

    public YearBinding(LinearLayout root, FrameLayout banner, ImageView back, LinearLayout mainLayout, ViewPager year) {
        this.mainLayout = mainLayout;
        this.bannerLayout = banner;
        this.adContainer = banner;
        this.backButton = back;
        this.yearPager = year;
    }
}
