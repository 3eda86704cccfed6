/*
 * Keeps CalendarAppClass.currentActivity pointing at the screen in front. On the first created
 * activity, it asks once for a consent update. It counts started activities to tell when the app
 * left and came back; on return it shows the app-open ad when one is loaded and no other ad blocks
 * it.
 */
package appservices;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ma.app.calendar.CalendarAppClass;
import util.AppStartTask;

/**
 * Tracks the screen in front (CalendarAppClass.currentActivity), asks for consent once the first screen
 * exists, and shows the app-open ad chain (CalendarAppClass.resumeAds) when the app comes back to the front.
 */
public final class AppServices implements Application.ActivityLifecycleCallbacks {
    public final CalendarAppClass app;
    /**
     * Makes the consent request happen only once per instance.
     */
    private boolean consentRequested;
    /**
     * Started minus stopped activities; 0 means no screen is visible.
     */
    private int started;
    private boolean inBackground;

    public AppServices(CalendarAppClass app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CalendarAppClass.currentActivity = activity;
        if (!consentRequested) {
            consentRequested = true;
            CalendarAppClass.consent.requestConsentInfoUpdate(activity, new AppStartTask(app));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        CalendarAppClass.currentActivity = activity;
        started++;
        // Only the move from 0 to 1 after a trip to the background counts, not switching between
        // screens.
        if (started == 1 && inBackground) {
            inBackground = false;
            if (CalendarAppClass.interstitialShown) {
                // Back from an interstitial: no app-open ad on top of it.
                CalendarAppClass.interstitialShown = false;
            } else if (CalendarAppClass.resumeAds != null && !CalendarAppClass.skipAds && !CalendarAppClass.isAdShowing
                    && CalendarAppClass.resumeAds.loader.isLoaded()) {
                CalendarAppClass.resumeAds.show(null);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CalendarAppClass.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching 0 marks the app as backgrounded for the next start.
        started--;
        if (started == 0) {
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if it is still this activity, so a newer screen set in onActivityCreated is
        // kept.
        if (CalendarAppClass.currentActivity == activity) {
            CalendarAppClass.currentActivity = null;
        }
    }
}
