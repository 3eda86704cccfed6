package splashview;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of activity_splash: the "ads" text is the start prompt, "timer" the loading text. */
public final class SplashBinding {
    public final LinearLayout mainLayout;
    public final TextView adsView;
    public final TextView startText;
    public final LinearLayout progressLayout;
    public final TextView loadingText;

    /**
     * root is not kept; mainLayout is a separate view passed in.
     */
    public SplashBinding(LinearLayout root, TextView ads, LinearLayout progressBars, LinearLayout mainLayout, TextView timer) {
        this.mainLayout = mainLayout;
        this.adsView = ads;
        // adsView and startText are one view, so a change through either shows in both.
        this.startText = ads;
        this.progressLayout = progressBars;
        this.loadingText = timer;
    }
}
