package ma.app.calendar.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ma.app.calendar.activity.SplashActivity;

/** Follows the program from screen to screen the way Android would: the next started activity is built and resumed. */
final class Screens {
    private Screens() {
    }

    /** The next screen started, passing over the system's permission dialogs. */
    static Intent nextStarted() {
        Intent next;
        // Permission requests are recorded as started activities with this action; skipping them
        // leaves only real screens.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The launcher start: runs the splash (its ad chain finds no ad) until it starts the next screen. */
    static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 12 s in 1 s steps and returns the first screen started, tapping the start
        // text once it shows, as a user would.
        for (int second = 0; second < 12; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = nextStarted();
            if (next != null) {
                return next;
            }
            if (splash.binding.startText.getVisibility() == View.VISIBLE) {
                splash.binding.startText.performClick();
            }
        }
        // Null when nothing was started within the 12 s.
        return nextStarted();
    }
}
