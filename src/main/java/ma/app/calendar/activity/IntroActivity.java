/*
 * Runs the intro pager. layouts lists the pages, IntroPagerAdapter and IntroPageListener drive the
 * ViewPager, and IntroClickListener handles skip (0) and next (1). showPageDots rebuilds the row
 * of dots for a position and is first called with 0, and getStarted ends the intro by reading
 * all_permissions_allowed to choose the next screen.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.d_2;

import ads.InterstitialAdManager;
import app.calendar.callbacks.BaseActivity;
import app.calendar.callbacks.IntroClickListener;
import app.calendar.callbacks.IntroPageListener;
import app.calendar.callbacks.IntroPagerAdapter;
import ma.app.calendar.R;

/** Three intro pages with dots, skip and next; the end goes on to the permissions (or Home when all are allowed). */
public class IntroActivity extends BaseActivity {
    /**
     * Page layouts in order; the number of entries also sets the number of dots.
     */
    public final int[] layouts = {R.layout.onb_intro_page_1, R.layout.onb_intro_page_2, R.layout.onb_intro_page_3};
    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * showBanner posts this with a 500 ms delay; hideBanner removes it.
     */
    public final d_2 adCheckTask = new d_2(11, this);
    public InterstitialAdManager interstitialAd;

    public static final class Binding {
        public final LinearLayout root;
        public final ViewPager viewPager;
        public final TextView skipText;
        public final ImageView nextButton;
        public final LinearLayout dotsLayout;
        public final FrameLayout adContainer;

        Binding(View root) {
            this.root = (LinearLayout) root;
            viewPager = root.findViewById(R.id.onb_intro_pager);
            skipText = root.findViewById(R.id.onb_intro_skip);
            nextButton = root.findViewById(R.id.onb_intro_next);
            dotsLayout = root.findViewById(R.id.onb_intro_dots);
            adContainer = root.findViewById(R.id.onb_ad_container);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(getLayoutInflater().inflate(R.layout.onb_activity_intro, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);
        binding.viewPager.setAdapter(new IntroPagerAdapter(this));
        binding.viewPager.addOnPageChangeListener(new IntroPageListener(this));
        binding.skipText.setOnClickListener(new IntroClickListener(this, 0));
        binding.nextButton.setOnClickListener(new IntroClickListener(this, 1));
        // The first page shows at start, so its dot is highlighted before any page change.
        showPageDots(0);
    }

    /** One dot per page, the current one in the accent colour. */
    public void showPageDots(int position) {
        // Earlier dots are removed first so repeated calls don't append more; a position outside 0
        // to 2 highlights no dot.
        binding.dotsLayout.removeAllViews();
        for (int i = 0; i < layouts.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u25CF");
            dot.setTextSize(18);
            // The padding is in pixels, and setTextSize without a unit takes scaled sp.
            dot.setPadding(6, 0, 6, 0);
            dot.setTextColor(ContextCompat.getColor(this, i == position ? R.color.onb_accent : R.color.onb_switch_off));
            binding.dotsLayout.addView(dot);
        }
    }

    /** Leaves the intro: Home when every permission is already allowed, else the permission screen. */
    public void getStarted() {
        // A missing preference counts as not allowed, so a first run goes on to the permission
        // screen.
        boolean allowed = preferenceHolder.preferences.getBoolean("all_permissions_allowed", false);
        startActivity(new Intent(this, allowed ? HomeActivity.class : PermissionActivity.class));
        // finish drops the intro from the back stack, so back from the next screen does not return
        // here.
        finish();
    }

    @Override
    public void onSetupContent() {
        finish();
    }

    @Override
    public void showBanner() {
        handler.removeCallbacks(adCheckTask);
        // Removing before posting leaves at most one delayed task pending on handler.
        handler.postDelayed(adCheckTask, 500);
    }

    @Override
    public void hideBanner() {
        handler.removeCallbacks(adCheckTask);
        binding.adContainer.setVisibility(View.GONE);
    }
}
