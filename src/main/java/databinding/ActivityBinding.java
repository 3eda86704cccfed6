/*
 * Bundles the Home views that callbacks touch into one immutable holder, set once by the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/** The Home views its callbacks use: the title and search bars, the tabs and the banner. */
public final class ActivityBinding {
    public final View titleLayout;
    public final View searchLayout;
    public final AppCompatEditText searchInput;
    public final ImageView clearButton;
    public final ImageView monthTabIcon;
    public final TextView monthTabText;
    public final ImageView weekTabIcon;
    public final TextView weekTabText;
    public final FrameLayout bannerContainer;

    /**
     * Arguments are positional and map one to one onto the fields in declaration order. The two
     * ImageView and TextView tab pairs share types, so swapping the month and week arguments
     * compiles but mixes up the tabs.
     */
    public ActivityBinding(View titleLayout, View searchLayout, AppCompatEditText searchInput, ImageView clearButton,
            ImageView monthTabIcon, TextView monthTabText, ImageView weekTabIcon, TextView weekTabText,
            FrameLayout bannerContainer) {
        // Each view is stored as passed, with no null checks.
        this.titleLayout = titleLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.monthTabIcon = monthTabIcon;
        this.monthTabText = monthTabText;
        this.weekTabIcon = weekTabIcon;
        this.weekTabText = weekTabText;
        this.bannerContainer = bannerContainer;
    }
}
