// Stand-in for the UMP ConsentInformation: no consent form is required, so ads may be requested.
package app.task;

import android.app.Activity;

public final class O_2 {
    /** canRequestAds */
    public boolean a() {
        return true;
    }

    /** canRequestAds, under the app's name. */
    public boolean canShowAds() {
        return a();
    }

    /** requestConsentInfoUpdate: the update succeeds at once. */
    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess) {
        onSuccess.run();
    }
}
