/*
 * Shows a swipeable pager of years from 1945 to 2045 that opens on the current year. onCreate
 * checks and binds the banner frame, the back button and the ViewPager. It then gives
 * YearPagerAdapter one Integer per year and selects the current year's page. Back leads to
 * MenuActivity, and showBanner, hideBanner and hideBannerTask share isBannerScheduled in the same
 * way as the settings screen.
 */
package ma.app.calendar.activity;

import handlers.ClickHandler;

import yearview.YearBinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.d_2;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

import app.calendar.callbacks.BaseActivity;

import adapters.YearPagerAdapter;

import java.util.Calendar;

import ma.app.calendar.R;

public class YearActivity extends BaseActivity {
    public YearBinding binding;
    /**
     * Both bounds are inclusive, giving 101 pages.
     */
    public final int minYear = 1945;
    public final int maxYear = 2045;
    public final Handler handler = new Handler();
    /**
     * True while a hide is pending, so showBanner posts hideBannerTask at most once per window.
     */
    public boolean isBannerScheduled = false;

    public final d_2 hideBannerTask = new d_2(16, this);
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void hideBanner() {
        this.isBannerScheduled = false;
        // Clearing the flag lets the next showBanner schedule again; the banner frame is removed
        // from layout.
        this.binding.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onSetupContent() {
        // Opens MenuActivity and finishes, so this screen is not left behind it.
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View content = getLayoutInflater().inflate(R.layout.activity_year, null, false);
        int i = R.id.banner;
        FrameLayout banner = (FrameLayout) content.findViewById(R.id.banner);
        if (banner != null) {
            i = R.id.back;
            ImageView backButton = (ImageView) content.findViewById(R.id.back);
            if (backButton != null) {
                LinearLayout root = (LinearLayout) content;
                i = R.id.year;
                ViewPager yearPager = (ViewPager) content.findViewById(R.id.year);
                if (yearPager != null) {
                    this.binding = new YearBinding(root, banner, backButton, root, yearPager);
                    setContentView(root);
                    enableEdgeToEdge(this.binding.mainLayout);
                    this.binding.backButton.setOnClickListener(new ClickHandler(10, this));
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    ArrayList<Integer> years = new ArrayList<>();
                    // Index 0 is 1945 and index 100 is 2045, so a year's index is year minus 1945.
                    for (int year = this.minYear; year <= this.maxYear; year++) {
                        years.add(year);
                    }
                    YearPagerAdapter adapter = new YearPagerAdapter(supportFragmentManager, years);
                    this.binding.yearPager.setAdapter(adapter);
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(System.currentTimeMillis());
                    // The int is autoboxed, so indexOf matches by value; for example, 1950 gives
                    // index 5. A year outside the range gives -1.
                    int currentIndex = adapter.years.indexOf(now.get(Calendar.YEAR));
                    // If the current year is outside the range, the pager stays on item 0, which
                    // is 1945.
                    if (currentIndex > -1) {
                        this.binding.yearPager.setCurrentItem(currentIndex);
                        return;
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
    }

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
