package app.calendar.callbacks;

import T.C_2;
import T.N;
import T.s0_2;
import T.t0_2;
import T.u0_2;

import ads.InterstitialAdManager;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.Im;

import e.F_2;
import e.G_2;
import e.u_2;
import e.v_2;

import j.y_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import l0.w_2;

import ma.app.calendar.R;
import ma.app.calendar.activity.SplashActivity;

import network.NetworkStateListener;
import network.NetworkStateReceiver;

import preferences.PreferenceStore;

public abstract class BaseActivity extends j.i_2 implements NetworkStateListener {
    public void onSetupContent() {
    }

    public NetworkStateReceiver networkReceiver;
    public PreferenceStore preferenceHolder;

    public final InterstitialAdManager showMessage(String str) {
        InterstitialAdManager interstitialAdManager = new InterstitialAdManager(this, str);
        interstitialAdManager.show();
        return interstitialAdManager;
    }

    public final void showBanner(ViewGroup viewGroup, String message) {
        new Im(this, viewGroup, message, R.layout.ads_banner, R.layout.loading_banner).c();
    }

    public final w_2 lifecycleHelper = new w_2(this);

    public void enableEdgeToEdge(View view) {
        j5.a_2 onApplyWindowInsetsListener = new j5.a_2(5);
        WeakHashMap weakHashMap = N.a;
        C_2.u(view, onApplyWindowInsetsListener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // switch the default night mode to 1 and re-apply it to every live delegate
        if (j.o_2.x != 1) {
            j.o_2.x = 1;
            Object lock = j.o_2.D;
            synchronized (lock) {
                Iterator iterator = j.o_2.C.iterator();
                while (iterator.hasNext()) {
                    j.o_2 delegate = (j.o_2) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((y_2) delegate).m(true, true);
                    }
                }
            }
        }

        int i = e.p_2.a;
        // One dark-mode check is evaluated separately for status and navigation bars against the
        // decor view's resources.
        R5.l detectDarkMode = F_2.x;

        // Edge-to-edge
        G_2 systemBarStyleDetectDarkMode = new G_2(0, 0, detectDarkMode);
        G_2 navigationBarStyleDetectDarkMode = new G_2(i, e.p_2.b, detectDarkMode);
        View view = getWindow().getDecorView();
        S5.h_2.e(view, "window.decorView");

        Resources resources = view.getResources();
        S5.h_2.e(resources, "view.resources");
        boolean statusBarDark = (Boolean) detectDarkMode.g(resources);
        Resources resources2 = view.getResources();
        S5.h_2.e(resources2, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.g(resources2);
        // The implementation is picked by API level: 30+, 29, 28, 26, else the oldest path.
        H1.k impl = Build.VERSION.SDK_INT >= 30 ? new v_2() : Build.VERSION.SDK_INT >= 29 ? new u_2() : Build.VERSION.SDK_INT >= 28 ? new e.s_2() : Build.VERSION.SDK_INT >= 26 ? new e.r_2() : new e.q_2();
        Window window = getWindow();
        S5.h_2.e(window, "window");
        impl.j(systemBarStyleDetectDarkMode, navigationBarStyleDetectDarkMode, window, view, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        S5.h_2.e(window2, "window");
        impl.a(window2);

        // The window styling above runs before super.onCreate, so it is in place before any
        // content is attached.
        super.onCreate(bundle);

        // Pins font scale to 1.0 so layouts ignore the user's system text size; this only edits
        // the configuration object in place.
        getResources().getConfiguration().fontScale = ((float) 1.0);

        //icons black/white
        Window window3 = getWindow();
        Window window4 = getWindow();
        View decorView = window4.getDecorView();
        U3.e_2 callback = new U3.e_2(decorView);
        O1.v_2 sVar;

        if (Build.VERSION.SDK_INT >= 30) {
            u0_2 rVar = new u0_2(window3.getInsetsController(), callback);
            rVar.e = window3;
            sVar = rVar;
        } else {
            sVar = (Build.VERSION.SDK_INT >= 26 ? new t0_2(window3, callback) : new s0_2(window3, callback));
        }
        // Sets the first controller's flag to true, giving dark status-bar icons under the
        // comment's black/white scheme.
        sVar.p(true);


        Window window5 = getWindow();
        View decorView2 = getWindow().getDecorView();
        final U3.e_2 windowInsetsCompat = new U3.e_2(decorView2);

        O1.v_2 sVar2;
        if (Build.VERSION.SDK_INT >= 30) {
            u0_2 rVar2 = new u0_2(window5.getInsetsController(), windowInsetsCompat);
            rVar2.e = window5;
            sVar2 = rVar2;
        } else {
            sVar2 = (Build.VERSION.SDK_INT >= 26) ? new t0_2(window5, windowInsetsCompat)
                    : new s0_2(window5, windowInsetsCompat);
        }

        // Only the splash screen passes false here; every other activity passes true.
        if (this instanceof SplashActivity) {
            sVar2.o(false);
        } else {
            sVar2.o(true);
        }

        //language
        this.preferenceHolder = new PreferenceStore(this);
        // Falls back to "en" when no language was ever saved.
        String lang = ((SharedPreferences) preferenceHolder.preferences).getString("selected_language_code", "en");
        Locale locale = new Locale(lang);
        // Also changes the process-wide default locale, so formatters using Locale.getDefault()
        // follow the saved language.
        Locale.setDefault(locale);

        Resources resources3 = getResources();
        Configuration config = resources3.getConfiguration();
        config.setLocale(locale);
        // updateConfiguration is deprecated but still applies the locale to this activity's
        // resources.
        resources3.updateConfiguration(config, resources3.getDisplayMetrics());

        w().a(this, this.lifecycleHelper);

        NetworkStateReceiver networkReceiver = new NetworkStateReceiver();
        networkReceiver.tag = "NetworkStateReceiver";
        ArrayList arrayList = networkReceiver.listeners = new ArrayList<>();
        networkReceiver.connected = null;
        this.networkReceiver = networkReceiver;
        Log.i("NetworkStateReceiver", "addListener() - listeners.add(networkStateReceiverListener) + notifyState(networkStateReceiverListener);");
        arrayList.add(this);
        // connected was just set to null, so neither callback fires here; state arrives only once
        // the broadcast comes in.
        Boolean bool = networkReceiver.connected;
        if (bool != null) {
            if (bool) {
                onNetworkAvailable();
            } else {
                onNetworkLost();
            }
        }
        // Registered here and again in onResume, while onPause unregisters only once per pause.
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume so no broadcasts arrive while paused.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        super.onResume();
    }

}
