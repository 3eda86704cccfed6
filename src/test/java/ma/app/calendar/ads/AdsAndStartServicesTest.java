package ma.app.calendar.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.pm.PackageInfoCompat;

import com.facebook.ads.d_2;
import config.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import ads.InterstitialAdManager;
import banner.BannerLoader;
import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.R;
import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.SplashActivity;
import remote.LocalRemoteService;

/** The app-start services, and the ads of a screen when the ad SDKs have no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndStartServicesTest {

    /** The launcher start runs consent, the install-referrer lookup and the ad config. */
    @Test
    public void appStartRunsConsentReferrerAndAdConfig() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the start steps the splash screen posted, so consent, referrer and ad config
        // have finished before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(splash, CalendarAppClass.currentActivity);
        assertTrue("consent allows ads", CalendarAppClass.consent.canShowAds() && AdState.adsInitialized);
        // The default passed here is true, so false can only come from a value the referrer step
        // stored.
        assertFalse("organic install recorded", CalendarAppClass.preferences.getBoolean("adInstallApp", true));
        assertNotNull(AdState.adConfig);
        assertTrue(AdState.adsEnabled);
        // Three is the organic-install interval. The ad-install test below expects two.
        assertEquals(3, AdState.clickInterval);
        assertEquals("https://example.com/calendar/privacy", AdState.adConfig.f());
        assertNotNull(AdState.adConfig.getSettings().getPlacements().get("cal_Resume"));
    }

    /** An install that came from an ad campaign gets the install config. */
    @Test
    public void adInstallGetsTheInstallConfig() {
        CalendarAppClass app = (CalendarAppClass) RuntimeEnvironment.getApplication();
        // Marks ads as initialized without going through the splash screen's consent flow.
        AdState.adsInitialized = true;
        CalendarAppClass.preferences.edit().putBoolean("adInstallApp", true).commit();
        // No looper idle follows, so this run must set the interval on the test thread.
        new d_2(7, app).run();
        assertEquals(2, AdState.clickInterval);
    }

    /** Offline, the ad config waits; it is built within a second of the network coming back. */
    @Test
    public void offlineTheAdConfigWaits() {
        CalendarAppClass app = (CalendarAppClass) RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be put back once the offline part is done.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network is how the shadow reports being offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        AdState.adsInitialized = true;
        AdState.adConfig = null;
        // Three seconds offline: no retry in that time may build the config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(AdState.adConfig);

        shadowOf(manager).setActiveNetworkInfo(online);
        // One second after the network returns must be enough. A longer retry delay fails here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(AdState.adConfig);
    }

    /**
     * A version above the installed one, fetched from the remote server on Home's resume, is
     * told when Home opens again; the installed version is not.
     */
    @Test
    public void theUpdateCheckTellsOfANewerPublishedVersionOnly() throws Exception {
        CalendarAppClass app = (CalendarAppClass) RuntimeEnvironment.getApplication();
        long installed = PackageInfoCompat.getLongVersionCode(
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0));
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The device's sticky connectivity state, which a screen gets when it registers for it.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // PUBLISHED is static, so it is cleared even on failure to keep the version out of other
        // tests.
        try {
            // The installed version itself is published first, and it must give no toast.
            assertNull(toastAfterPublishing(app, installed));
            assertEquals(app.getString(R.string.ads_update_available), toastAfterPublishing(app, installed + 1));
        } finally {
            LocalRemoteService.PUBLISHED.clear();
        }
    }

    /** Publishes a version, opens and resumes Home, then opens Home again; the latest toast, if any. */
    private static String toastAfterPublishing(CalendarAppClass app, long version) {
        // The local remote service answers from this static map, keyed by package name.
        LocalRemoteService.PUBLISHED.put(app.getPackageName(), version);
        // Cleared so a toast from an earlier round is not read as this one's.
        ShadowToast.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Two seconds let the fetch started by Home's resume finish and keep its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second Home is the one that tells of the fetched version.
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** With no fill the banner and native containers hide, and the interstitial's after-ad step runs at once. */
    @Test
    public void withoutFillEachAdTakesItsNoAdBranch() {
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout banner = new FrameLayout(screen);
        FrameLayout nativeAd = new FrameLayout(screen);

        new BannerLoader(screen, banner, "cal_home_Banner").load();
        screen.showBanner(nativeAd, "cal_m_Native");
        // The placeholder is added at once, before the no-fill answer comes back.
        assertEquals("loading placeholder while the native ad loads", 1, nativeAd.getChildCount());
        InterstitialAdManager interstitial = screen.showMessage("cal_home_inter");
        // Runs the no-fill callbacks that hide the containers.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, nativeAd.getVisibility());
        AtomicInteger afterAd = new AtomicInteger();
        // With no ad loaded, show calls the after-ad step on the spot, exactly once.
        interstitial.show(afterAd::incrementAndGet);
        assertEquals(1, afterAd.get());
        // The showing flag must not be left set when no ad was shown.
        assertFalse(CalendarAppClass.isAdShowing);
    }
}
