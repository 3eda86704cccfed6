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
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentManager;

import app.calendar.callbacks.BaseActivity;

import adapters.YearPagerAdapter;

import java.util.Calendar;

import ma.app.calendar.R;

/**
 * Year browser: a pager with one page per year from minYear to maxYear inclusive, opened on the
 * current year.
 */
public class YearActivity extends BaseActivity {
    public YearBinding binding;
    public final int minYear = 1945;
    public final int maxYear = 2045;
    public final Handler handler = new Handler();
    public boolean isBannerScheduled = false;

    /**
     * Hides the banner 500 ms after showBanner posts it.
     */
    public final d_2 hideBannerTask = new d_2(16, this);
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void hideBanner() {
        this.isBannerScheduled = false;
        ((FrameLayout) this.binding.bannerLayout).setVisibility(8);
    }

    /**
     * Back goes to MenuActivity and closes this screen.
     */
    @Override
    public final void onSetupContent() {
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_year, null, false);
        int i = R.id.banner;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.banner);
        if (frameLayout != null) {
            i = R.id.back;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.back);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = R.id.year;
                ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.year);
                if (viewPager != null) {
                    this.binding = new YearBinding(linearLayout, frameLayout, imageView, linearLayout, viewPager);
                    setContentView(linearLayout);
                    enableEdgeToEdge((LinearLayout) this.binding.mainLayout);
                    ((ImageView) this.binding.backButton).setOnClickListener(new ClickHandler(10, this));
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    ArrayList arrayList = new ArrayList();
                    // Inclusive bounds: 1945 to 2045 gives 101 pages.
                    for (int i2 = this.minYear; i2 <= this.maxYear; i2++) {
                        arrayList.add(Integer.valueOf(i2));
                    }
                    YearPagerAdapter adapter = new YearPagerAdapter(supportFragmentManager, arrayList);
                    ((ViewPager) this.binding.yearPager).setAdapter(adapter);
                    long currentTimeMillis = System.currentTimeMillis();
                    Calendar chronology = Calendar.getInstance();
                    chronology.setTimeInMillis(currentTimeMillis);
                    Integer valueOf = Integer.valueOf(chronology.get(Calendar.YEAR));
                    int indexOf = adapter.years.indexOf(valueOf);
                    if (indexOf > -1) {
                        ((ViewPager) this.binding.yearPager).setCurrentItem(indexOf);
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only if a required view is missing; i names the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Posts the hide task at most once until hideBanner clears the flag.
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
