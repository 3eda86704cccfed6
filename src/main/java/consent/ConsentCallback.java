package consent;

import android.util.Log;

import config.AdState;

import adinit.AdInitializer;
import ma.app.calendar.CalendarAppClass;

/** The end of the consent step (form dismissed, not needed, or failed): starts ads when consent allows them. */
public final class ConsentCallback {
    public final CalendarAppClass app;

    public ConsentCallback(CalendarAppClass app) {
        this.app = app;
    }

    /** @param formError null when the step ended without error */
    public void a(Object formError) {
        // A form error is only logged; ads still start if consent already allows them.
        if (formError != null) {
            Log.w("Consent", "Consent form error: " + formError);
        }
        // Consent can still forbid ads after a dismissed or failed form; then no initializer is
        // built and adsInitialized keeps its value.
        if (CalendarAppClass.consent.canShowAds()) {
            CalendarAppClass.adsHelper = new AdInitializer(app);
            AdState.adsInitialized = true;
        }
    }
}
