/*
 * Builds the settings screen and carries out each setting row's action. onCreate inflates the
 * layout, checks that every required view exists, and stores the views in a SettingBinding. It
 * then loads the three call switches from AppPrefs and routes every registered row click to
 * onClick. onClick compares the clicked view's id against the binding's views and handles the
 * language row, notification settings, the rating dialog, sharing, the developer's store page and
 * the privacy URL. The banner methods use handler, isBannerScheduled and hideBannerTask together,
 * and onResume refreshes the language label and starts call detection.
 */
package ma.app.calendar.activity;

import binding.SettingBinding;
import handlers.ClickHandler;

import util.NetworkGate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import app.calendar.callbacks.BaseActivity;
import callbacks.LanguageAfterAd;
import app.calendar.callbacks.DialogClickListener;
import app.calendar.callbacks.SettingCheckListener;

import com.facebook.ads.d_2;
import config.AdState;

import java.util.Objects;

import ma.app.calendar.R;

import state.AppState;

import ads.InterstitialAdManager;

/**
 * hideBanner, onSetupContent and showBanner override BaseActivity hooks. onClick serves as the
 * single listener for every row registered in onCreate.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public SettingBinding binding;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * delayed posts run on that thread.
     */
    public final Handler handler = new Handler();
    public InterstitialAdManager interstitialAd;
    /**
     * True from the moment showBanner posts hideBannerTask until hideBanner runs, so a second
     * showBanner call in that window posts nothing.
     */
    public boolean isBannerScheduled = false;
    /**
     * One instance is created per activity, so every showBanner post reuses the same runnable.
     */
    public final d_2 hideBannerTask = new d_2(15, this);
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void hideBanner() {
        // Clearing the flag lets a later showBanner schedule the task again.
        this.isBannerScheduled = false;
        this.binding.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onSetupContent() {
        // Clears the marker that the language path sets to "SettingLanguage" before going home.
        AppState.openedFrom = null;
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes settings from the back stack, so back from HomeActivity does not
        // return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the returned view is the layout's root and
        // becomes the content view below.
        View content = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that was missing.
        int i = R.id.iv_back;
        AppCompatImageView back = (AppCompatImageView) content.findViewById(R.id.iv_back);
        if (back != null) {
            i = R.id.layout_banner_ads;
            FrameLayout adContainer = (FrameLayout) content.findViewById(R.id.layout_banner_ads);
            if (adContainer != null) {
                i = R.id.layout_native_ad_small;
                View nativeAdView = content.findViewById(R.id.layout_native_ad_small);
                if (nativeAdView != null) {
                    layouts.NativeAdSmallBinding.bind(nativeAdView);
                    i = R.id.lnLanguage;
                    LinearLayout languageRow = (LinearLayout) content.findViewById(R.id.lnLanguage);
                    if (languageRow != null) {
                        i = R.id.lnMoreApp;
                        LinearLayout moreAppsRow = (LinearLayout) content.findViewById(R.id.lnMoreApp);
                        if (moreAppsRow != null) {
                            i = R.id.lnNotification;
                            LinearLayout notificationRow = (LinearLayout) content.findViewById(R.id.lnNotification);
                            if (notificationRow != null) {
                                i = R.id.lnOther1;
                                LinearLayout other1Row = (LinearLayout) content.findViewById(R.id.lnOther1);
                                if (other1Row != null) {
                                    i = R.id.lnOther2;
                                    LinearLayout other2Row = (LinearLayout) content.findViewById(R.id.lnOther2);
                                    if (other2Row != null) {
                                        i = R.id.lnPrivacy;
                                        LinearLayout privacyRow = (LinearLayout) content.findViewById(R.id.lnPrivacy);
                                        if (privacyRow != null) {
                                            i = R.id.lnRate;
                                            LinearLayout rateRow = (LinearLayout) content.findViewById(R.id.lnRate);
                                            if (rateRow != null) {
                                                i = R.id.lnRateus;
                                                LinearLayout rateUsRow = (LinearLayout) content.findViewById(R.id.lnRateus);
                                                if (rateUsRow != null) {
                                                    i = R.id.lnShare;
                                                    LinearLayout shareRow = (LinearLayout) content.findViewById(R.id.lnShare);
                                                    if (shareRow != null) {
                                                        // The layout's root is a LinearLayout;
                                                        // SettingBinding receives it twice, once as root and
                                                        // once as a named field.
                                                        LinearLayout root = (LinearLayout) content;
                                                        i = R.id.switch_no_answer;
                                                        SwitchCompat noAnswerSwitch = (SwitchCompat) content.findViewById(R.id.switch_no_answer);
                                                        if (noAnswerSwitch != null) {
                                                            i = R.id.switch_render_complete_call_phone;
                                                            SwitchCompat completeCallSwitch = (SwitchCompat) content.findViewById(R.id.switch_render_complete_call_phone);
                                                            if (completeCallSwitch != null) {
                                                                i = R.id.switch_render_missed_call_phone;
                                                                SwitchCompat missedCallSwitch = (SwitchCompat) content.findViewById(R.id.switch_render_missed_call_phone);
                                                                if (missedCallSwitch != null) {
                                                                    i = R.id.tv_show_lang;
                                                                    TextView languageLabel = (TextView) content.findViewById(R.id.tv_show_lang);
                                                                    if (languageLabel != null) {
                                                                        this.binding = new SettingBinding(root, back, adContainer, languageRow, moreAppsRow, notificationRow, other1Row, other2Row, privacyRow, rateRow, rateUsRow, shareRow, root, noAnswerSwitch, completeCallSwitch, missedCallSwitch, languageLabel);
                                                                        setContentView(root);
                                                                        enableEdgeToEdge(this.binding.root);
                                                                        // The rows share one listener, and onClick tells
                                                                        // them apart only by view id.
                                                                        this.binding.back.setOnClickListener(this);
                                                                        this.binding.languageRow.setOnClickListener(this);
                                                                        this.binding.other2Row.setOnClickListener(this);
                                                                        this.binding.other1Row.setOnClickListener(this);
                                                                        this.binding.rateRow.setOnClickListener(this);
                                                                        this.binding.notificationRow.setOnClickListener(this);
                                                                        this.binding.rateUsRow.setOnClickListener(this);
                                                                        this.binding.shareRow.setOnClickListener(this);
                                                                        this.binding.moreAppsRow.setOnClickListener(this);
                                                                        this.binding.privacyRow.setOnClickListener(this);
                                                                        // Switches are styled before their state is
                                                                        // restored.
                                                                        AppState.styleSwitch(this, this.binding.missedCallSwitch);
                                                                        AppState.styleSwitch(this, this.binding.completeCallSwitch);
                                                                        AppState.styleSwitch(this, this.binding.noAnswerSwitch);
                                                                        // Each preference defaults to true, so on a fresh
                                                                        // install all three switches start checked.
                                                                        this.binding.missedCallSwitch.setChecked(AppPrefs.prefs.getBoolean("is_missed_call", true));
                                                                        this.binding.completeCallSwitch.setChecked(AppPrefs.prefs.getBoolean("is_complete_call", true));
                                                                        this.binding.noAnswerSwitch.setChecked(AppPrefs.prefs.getBoolean("is_no_answer", true));
                                                                        // Listeners are attached after setChecked, so
                                                                        // restoring the saved state does not fire them; the
                                                                        // indices 0, 1 and 2 tell SettingCheckListener which
                                                                        // switch changed.
                                                                        this.binding.missedCallSwitch.setOnCheckedChangeListener(new SettingCheckListener(this, 0));
                                                                        this.binding.completeCallSwitch.setOnCheckedChangeListener(new SettingCheckListener(this, 1));
                                                                        this.binding.noAnswerSwitch.setOnCheckedChangeListener(new SettingCheckListener(this, 2));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in order, and each branch handles one row; a click that matches no
        // branch does nothing.
        int id = view.getId();
        if (id == this.binding.back.getId()) {
            onSetupContent();
        } else if (id == this.binding.languageRow.getId()) {
            // The counter increases on every language click, even when offline or when ads are
            // off, so the interval keeps counting across those clicks.
            AdState.clickCount++;
            // Every n-th click shows an interstitial first when ads are enabled and the device is online
            if (AdState.adsInitialized && NetworkGate.isNetworkAvailable()) {
                // Example: with clickInterval = 3, clicks 3, 6, 9 show the ad and return early; navigation is
                // then left to the ad callback.
                if (this.interstitialAd != null && AdState.clickCount % AdState.clickInterval == 0) {
                    // The callback receives this activity, and the return below leaves navigation
                    // to the ad's callback.
                    this.interstitialAd.show(new LanguageAfterAd(20, this));
                    return;
                }
            }
            // The marker is set before LanguageActivity starts, and settings is finished so it is
            // not left underneath.
            AppState.openedFrom = "SettingLanguage";
            startActivity(new Intent(this, LanguageActivity.class));
            finish();
        } else if (id == this.binding.notificationRow.getId()) {
            Intent intent = new Intent();
            // On API 26 and above this opens the app's own notification page, keyed by the package
            // extra. Older versions fall back to the app details page, addressed by a package:
            // URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
            }
            startActivity(intent);
        } else if (id == this.binding.rateUsRow.getId()) {
            // Reuses layout_exit_dialog; cancel and exit_yes are looked up with the same null
            // checks as onCreate.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_exit_dialog, null, false);
            int i = R.id.cancel;
            View cancelView = dialogView.findViewById(R.id.cancel);
            if (cancelView != null) {
                i = R.id.exit_yes;
                View exitYesView = dialogView.findViewById(R.id.exit_yes);
                if (exitYesView != null) {
                    LinearLayout dialogRoot = (LinearLayout) dialogView;
                    // The width is a fixed dimension in pixels, while the height wraps the
                    // content.
                    int dialogWidth = getResources().getDimensionPixelSize(R.dimen.all_customDialogAnswer);
                    final Dialog dialog = new Dialog(this);
                    // Must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(dialogRoot);
                    // Throws a NullPointerException if the dialog has no window, before any of the
                    // window calls below.
                    Objects.requireNonNull(dialog.getWindow());
                    dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A transparent window background leaves only the inflated layout visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    // Cancelable, so back or an outside touch dismisses the dialog without either
                    // button.
                    dialog.setCancelable(true);
                    dialog.show();
                    // Listeners are attached after show; both receive the dialog so they can act
                    // on it.
                    exitYesView.setOnClickListener(new DialogClickListener(1, this, dialog));
                    cancelView.setOnClickListener(new ClickHandler(8, dialog));
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
        } else if (id == this.binding.shareRow.getId()) {
            String packageName = getPackageName();
            String appName = getResources().getString(R.string.appname);
            String shareText = "Download " + appName + " From: http://play.google.com/store/apps/details?id=" + packageName;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Chooser title");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // createChooser shows the app picker on every share instead of reusing a default app.
            startActivity(Intent.createChooser(shareIntent, "Share App Via"));
        } else if (id == this.binding.moreAppsRow.getId()) {
            // Opening the developer page requires both ads to be initialized and a network;
            // otherwise a toast is shown.
            if (AdState.adsInitialized && NetworkGate.isNetworkAvailable()) {
                try {
                    // The market: scheme is handled by an installed store app. If none exists,
                    // startActivity throws ActivityNotFoundException and the https page with the
                    // same id opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + AdState.adConfig.e())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + AdState.adConfig.e() + "&hl=en")));
                    return;
                }
            }
            Toast.makeText(this, R.string.Internet_Connection, Toast.LENGTH_SHORT).show();
        } else if (id == this.binding.privacyRow.getId()) {
            // Uses the same gate as the developer page; openUrl then checks the network a second
            // time.
            if (AdState.adsInitialized && NetworkGate.isNetworkAvailable()) {
                openUrl(AdState.adConfig.f());
                return;
            }
            Toast.makeText(this, R.string.Internet_Connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens url in any app that handles ACTION_VIEW. Any exception from parsing or starting it is
     * caught and ignored, so the screen stays unchanged; when offline only a toast is shown.
     */
    public final void openUrl(String url) {
        if (NetworkGate.isNetworkAvailable()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception unused) {
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the stored language name, or "English" when none is saved.
        this.binding.languageLabel.setText(AppPrefs.prefs.getString("selected_language", "English"));
        // Settings holds the call switches: with the phone permission and a switch on, call
        // detection runs.
        ma.app.calendar.receiver.CallDetectionService.start(this);
    }

    /**
     * Instead of showing anything directly, posts hideBannerTask 500 ms later; repeated calls
     * before hideBanner runs add no extra posts.
     */
    @Override
    public final void showBanner() {
        try {
            if (!this.isBannerScheduled) {
                this.isBannerScheduled = true;
                this.handler.postDelayed(this.hideBannerTask, 500);
            }
        } catch (Exception unused) {
        }
    }
}
