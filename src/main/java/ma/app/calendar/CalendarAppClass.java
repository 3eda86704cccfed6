package ma.app.calendar;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.ads.d_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import adinit.AdInitializer;
import ads.InterstitialChain;
import app.compat.ObjectWrapper;
import app.task.J_2;
import app.task.O_2;
import appservices.AppServices;
import preferences.PreferenceStore;
import util.NetworkGate;

/**
 * The Application: holds the app-wide ad state and, on create, starts the ad-config poll (d_2 kind 7),
 * the install-referrer lookup and the consent check (run by AppServices once the first screen exists).
 */
public class CalendarAppClass extends Application {
    public static SharedPreferences preferences;
    /** Ad config JSON used when the install referrer marked an ad install ("adInstallApp"). */
    public static String installAppConfig;
    /** Ad config JSON used otherwise. */
    public static String defaultConfig;
    /** The consent state; canShowAds() tells whether ads may be requested. */
    public static O_2 consent;
    public static boolean skipAds;
    public static boolean isAdShowing;
    /** Set just before an interstitial shows, so the return from it does not show a resume ad. */
    public static boolean interstitialShown;
    /** The app-open ("cal_Resume") interstitial chain built by Home. */
    public static InterstitialChain resumeAds;
    public static Activity currentActivity;
    public static AppServices appServices;
    /** The ad SDK initializer, made once consent allows ads (consent.ConsentCallback). */
    public static AdInitializer adsHelper;

    public Handler handler;
    public Runnable adCheckTask;
    public InstallReferrerClient referrerClient;
    /** Rebuilds the ad config after the referrer marked an ad install. */
    public Runnable referrerTask;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, before anything started below can use it.
        NetworkGate.context = this;
        // Set before the rest of onCreate, since other classes read this static (ResultCallback
        // writes to it).
        preferences = new PreferenceStore(this).preferences;
        defaultConfig = readRaw(R.raw.ads_default_config);
        installAppConfig = readRaw(R.raw.ads_install_config);
        handler = new Handler(Looper.getMainLooper());
        // These are two separate instances, so removing one from the handler leaves the other
        // queued.
        adCheckTask = new d_2(7, this);
        referrerTask = new d_2(7, this);
        consent = (O_2) ((J_2) n3.b_2.c(this).C).b();
        appServices = new AppServices(this);
        // Registered in onCreate, before any activity is created, so AppServices sees every
        // activity's lifecycle.
        registerActivityLifecycleCallbacks(appServices);
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new ObjectWrapper(this));
        // Posted rather than called, so the first poll runs after onCreate returns.
        handler.post(adCheckTask);
    }

    private String readRaw(int id) {
        try (InputStream in = getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable raw resource stops the app at start.
            throw new IllegalStateException(e);
        }
    }
}
