package splash;

import android.app.Activity;

import app.compat.ObjectWrapper;

/** Splash-screen setup before the content view: applies the post-splash theme (ObjectWrapper.resolveSplashTheme). */
public class SplashScreenImpl {
    public final Activity activity;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call wraps the activity anew; nothing is kept between calls.
     */
    public void install() {
        new ObjectWrapper(activity).resolveSplashTheme();
    }
}
