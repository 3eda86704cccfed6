package splashcompat;

import android.app.Activity;

import splash.SplashScreenImpl;

/** API 31+ form of the splash setup: the system draws the splash, the theme step is the same. */
public class SplashScreenImpl31 extends SplashScreenImpl {
    /**
     * Adds nothing: install() is the inherited theme step.
     */
    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }
}
