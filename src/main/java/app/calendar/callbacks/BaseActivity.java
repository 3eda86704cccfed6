/*
 * Base screen that prepares the window, theme, language, back handling and connectivity reporting
 * before a subclass adds its content. onCreate forces light mode, draws content edge to edge
 * behind transparent system bars, applies the saved language code to the default locale and this
 * activity's resources, registers backCallback, and builds a NetworkStateReceiver with this
 * activity as its listener. The receiver is registered in onResume and unregistered in onPause,
 * and its callbacks reach subclasses through showBanner() and hideBanner().
 */
package app.calendar.callbacks;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ads.InterstitialAdManager;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import ads.nativeview.AdMobNativeAdLoader;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.Color;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Locale;

import ma.app.calendar.R;
import ma.app.calendar.activity.SplashActivity;

import network.NetworkStateListener;
import network.NetworkStateReceiver;

import preferences.PreferenceStore;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements NetworkStateListener {
    /**
     * Empty default: handleBackPressed ends here unless a subclass overrides one of the two
     * methods.
     */
    public void onSetupContent() {
    }

    /** Back from the registered BackCallback; Home overrides it, the other screens override onSetupContent(). */
    public void handleBackPressed() {
        onSetupContent();
    }

    /** Network hooks: the screens override these to start and stop their ads. */
    public void showBanner() {
    }

    public void hideBanner() {
    }

    @Override
    public void onNetworkAvailable() {
        // Calls the no-argument showBanner(), not the final two-argument loader below, so each
        // screen chooses which container to fill.
        showBanner();
    }

    @Override
    public void onNetworkLost() {
        hideBanner();
    }

    public NetworkStateReceiver networkReceiver;
    public PreferenceStore preferenceHolder;

    /**
     * Every call builds a new manager for the placement and shows it at once; the manager is
     * returned so the caller can keep a reference.
     */
    public final InterstitialAdManager showMessage(String placementName) {
        InterstitialAdManager interstitialAdManager = new InterstitialAdManager(this, placementName);
        interstitialAdManager.show();
        return interstitialAdManager;
    }

    public final void showBanner(ViewGroup container, String placement) {
        // Passes the container, placement and both banner layouts, then starts loading right away.
        new AdMobNativeAdLoader(this, container, placement, R.layout.ads_banner, R.layout.loading_banner).load();
    }

    /**
     * Built during construction, so it already exists when onCreate registers it with the back
     * dispatcher.
     */
    public final BackCallback backCallback = new BackCallback(this);

    public void enableEdgeToEdge(View view) {
        // Pads the view by the system bar insets and returns them unconsumed so child views still
        // receive them; a 24 px status bar gives 24 px top padding. Needed because onCreate turns
        // off decor fitting, which lets content run under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> { Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars()); v.setPadding(bars.left, bars.top, bars.right, bars.bottom); return insets; });
    }

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // switch the default night mode off and re-apply it to every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // True when the configuration's night bits equal UI_MODE_NIGHT_YES; the other uiMode bits,
        // such as the UI type, are masked out first.
        Function1<Resources, Boolean> detectDarkMode = r -> (r.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        // Edge-to-edge
        View view = getWindow().getDecorView();

        boolean statusBarDark = detectDarkMode.invoke(view.getResources());
        boolean navigationBarDark = detectDarkMode.invoke(view.getResources());
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), view);
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        insetsController.setAppearanceLightStatusBars(!statusBarDark);
        insetsController.setAppearanceLightNavigationBars(!navigationBarDark);

        super.onCreate(bundle);

        getResources().getConfiguration().fontScale = 1.0f;

        //icons black/white
        WindowInsetsControllerCompat navigationBarController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

        // Light navigation bars: dark navigation-bar icons on every screen.
        navigationBarController.setAppearanceLightNavigationBars(true);

        WindowInsetsControllerCompat statusBarController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

        // Splash gets appearanceLightStatusBars false, meaning light status-bar icons; every other
        // screen gets dark icons.
        if (this instanceof SplashActivity) {
            statusBarController.setAppearanceLightStatusBars(false);
        } else {
            statusBarController.setAppearanceLightStatusBars(true);
        }

        //language
        this.preferenceHolder = new PreferenceStore(this);
        // The code comes from the selected_language_code preference, falling back to "en" when
        // none was saved.
        String lang = preferenceHolder.preferences.getString("selected_language_code", "en");
        Locale locale = new Locale(lang);
        // Changes the process-wide default that CalendarDateListener uses to format the picked
        // date, so weekday and month names follow the saved language.
        Locale.setDefault(locale);

        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Passing this activity as lifecycle owner ties the callback to it, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);

        NetworkStateReceiver networkReceiver = new NetworkStateReceiver();
        networkReceiver.tag = "NetworkStateReceiver";
        ArrayList listeners = networkReceiver.listeners = new ArrayList<>();
        networkReceiver.connected = null;
        this.networkReceiver = networkReceiver;
        Log.i("NetworkStateReceiver", "addListener() - listeners.add(networkStateReceiverListener) + notifyState(networkStateReceiverListener);");
        listeners.add(this);
        Boolean connected = networkReceiver.connected;
        // Reports a known state to the new listener at once; a null state means unknown, and no
        // callback fires.
        if (connected != null) {
            if (connected) {
                onNetworkAvailable();
            } else {
                onNetworkLost();
            }
        }

    }

    @Override
    public void onPause() {
        // Paired with onResume, so connectivity broadcasts reach this screen only between onResume
        // and onPause.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        super.onResume();
    }

}
