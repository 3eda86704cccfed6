/*
 * A hub screen whose buttons each start another activity and then finish this one, so the menu
 * does not stay below the screen it opens. New event and go-to open Home with click_menu_event set
 * to Menu_Event_Click or Menu_Go_To_Click. Year and settings go through open, and back and
 * onSetupContent open Home without the extra.
 */
package ma.app.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.d_2;

import ads.InterstitialAdManager;
import app.calendar.callbacks.BaseActivity;
import ma.app.calendar.R;

/**
 * The menu (Home's menu button, the year browser's back): new event and go-to date (Home with extra
 * click_menu_event), the year browser, settings; back returns to Home.
 */
public class MenuActivity extends BaseActivity {
    /**
     * Key under which openHome stores the name of the clicked entry.
     */
    public static final String EXTRA_CLICK = "click_menu_event";

    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final d_2 adCheckTask = new d_2(13, this);
    public InterstitialAdManager interstitialAd;

    public static final class Binding {
        public final LinearLayout root;
        public final ImageView backButton;
        public final View newEventButton;
        public final View goToButton;
        public final View yearButton;
        public final View settingsButton;
        public final FrameLayout adContainer;

        Binding(View root) {
            this.root = (LinearLayout) root;
            backButton = root.findViewById(R.id.onb_menu_back);
            newEventButton = root.findViewById(R.id.onb_menu_new_event);
            goToButton = root.findViewById(R.id.onb_menu_go_to);
            yearButton = root.findViewById(R.id.onb_menu_year);
            settingsButton = root.findViewById(R.id.onb_menu_settings);
            adContainer = root.findViewById(R.id.onb_ad_container);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(getLayoutInflater().inflate(R.layout.onb_activity_menu, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);
        binding.backButton.setOnClickListener(v -> onSetupContent());
        binding.newEventButton.setOnClickListener(v -> openHome("Menu_Event_Click"));
        binding.goToButton.setOnClickListener(v -> openHome("Menu_Go_To_Click"));
        binding.yearButton.setOnClickListener(v -> open(YearActivity.class));
        binding.settingsButton.setOnClickListener(v -> open(SettingActivity.class));
    }

    /** Home, told through click_menu_event which menu entry to act on (none for plain back). */
    public void openHome(String click) {
        Intent intent = new Intent(this, HomeActivity.class);
        // A null click, as from onSetupContent, starts Home without the extra.
        if (click != null) {
            intent.putExtra(EXTRA_CLICK, click);
        }
        startActivity(intent);
        // Finishing after the start keeps the menu off the back stack.
        finish();
    }

    /**
     * Starts the given screen with a plain intent and closes the menu.
     */
    public void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }

    @Override
    public void onSetupContent() {
        openHome(null);
    }

    @Override
    public void showBanner() {
        // Removing before posting leaves at most one delayed task pending on handler.
        handler.removeCallbacks(adCheckTask);
        handler.postDelayed(adCheckTask, 500);
    }

    @Override
    public void hideBanner() {
        handler.removeCallbacks(adCheckTask);
        binding.adContainer.setVisibility(View.GONE);
    }
}
