/*
 * Implements the launch screen that decides which screen opens first and holds the interstitial-ad
 * state. onCreate installs a splash implementation chosen by API level, checks the required views
 * and binds them. It then picks targetIntent from two saved flags and builds an AdUnitConfig with
 * one AdmobUnit and one FacebookUnit. Finally it posts launchTask on the handler. openWithAd and
 * launchTarget move on to targetIntent, showing an interstitial first only when one is loaded and
 * ads are not skipped.
 */
package ma.app.calendar.activity;

import handlers.ClickHandler;

import splash.SplashScreenImpl;
import splashcompat.SplashScreenImpl31;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import splashview.SplashBinding;

import app.calendar.callbacks.BaseActivity;
import app.calendar.callbacks.SplashRunnable;

import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.R;

import ads.InterstitialAdManager;
import ads.InterstitialChain;

import adconfig.AdUnitConfig;
import adconfig.AdmobUnit;
import adconfig.AdsInitializer;
import adconfig.FacebookUnit;

public class SplashActivity extends BaseActivity {
    public SplashBinding binding;
    public InterstitialChain splashAds;
    public final Handler handler = new Handler();
    public InterstitialAdManager adManager;
    public AdUnitConfig adConfig;
    public Intent targetIntent;
    public int retryCount = 0;
    public boolean isFirstResume = true;
    /**
     * Each SplashRunnable holds this activity and a mode of 0, 1 or 2; onCreate posts only
     * launchTask.
     */
    public final SplashRunnable timeoutTask = new SplashRunnable(this, 0);
    public final SplashRunnable retryTask = new SplashRunnable(this, 1);
    public final SplashRunnable launchTask = new SplashRunnable(this, 2);
    public static final int launchState = 0;

    @Override
    public final void hideBanner() {
    }

    @Override
    public final void onSetupContent() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SplashScreenImpl31(this) : new SplashScreenImpl(this)).install();
        super.onCreate(bundle);
        View content = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // i tracks the id being looked up, so the exception at the end names the missing view.
        int i = R.id.ads;
        TextView adsText = (TextView) content.findViewById(R.id.ads);
        if (adsText != null) {
            i = R.id.progressBars;
            LinearLayout progressBars = (LinearLayout) content.findViewById(R.id.progressBars);
            if (progressBars != null) {
                LinearLayout root = (LinearLayout) content;
                i = R.id.timer;
                TextView timerText = (TextView) content.findViewById(R.id.timer);
                if (timerText != null) {
                    this.binding = new SplashBinding(root, adsText, progressBars, root, timerText);
                    setContentView(root);
                    enableEdgeToEdge(this.binding.mainLayout);
                    // Pick the first screen: language selection, home, or permissions
                    if (AppPrefs.prefs.getBoolean("first_time_app_open", true)) {
                        this.targetIntent = new Intent(this, LanguageActivity.class);
                    } else if (AppPrefs.prefs.getBoolean("all_permissions_allowed", false)) {
                        this.targetIntent = new Intent(this, HomeActivity.class);
                    } else {
                        this.targetIntent = new Intent(this, PermissionActivity.class);
                    }
                    this.binding.adsView.setOnClickListener(new ClickHandler(9, this));
                    // The flag is added to whichever of the three intents was chosen.
                    this.targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    new AdsInitializer(null);
                    this.adConfig = new AdUnitConfig(0);
                    AdmobUnit admobUnit = new AdmobUnit(0);
                    admobUnit.setId("ca-app-pub-0000000000000000/0000000000");
                    admobUnit.setEnabled(Boolean.TRUE);
                    this.adConfig.setAdmobUnit(admobUnit);
                    FacebookUnit facebookUnit = new FacebookUnit(0);
                    facebookUnit.setId("YOUR_PLACEMENT_ID");
                    facebookUnit.setEnabled(Boolean.TRUE);
                    this.adConfig.setFacebookUnit(facebookUnit);
                    // A zero delay still runs after onCreate returns, on a later pass of the main
                    // looper, so the content view is already set.
                    this.handler.postDelayed(this.launchTask, 0);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
    }

    public final void openWithAd(Intent intent) {
        InterstitialChain chain = this.splashAds;
        // Does nothing when no chain exists or its loader is busy. The intent argument is passed
        // only to show, while the direct path uses targetIntent.
        if (chain != null && !chain.loader.busy) {
            if (CalendarAppClass.skipAds || !chain.loader.isLoaded()) {
                launchTarget();
            } else {
                this.splashAds.show(intent);
            }
        }
    }

    public final void launchTarget() {
        // Finishing keeps the splash screen out of the back stack.
        startActivity(this.targetIntent);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume clears the flag; later resumes leave it false.
        if (this.isFirstResume) {
            this.isFirstResume = false;
        }
    }

    @Override
    public final void showBanner() {
    }
}
