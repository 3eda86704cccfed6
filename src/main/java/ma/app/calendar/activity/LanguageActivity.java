/*
 * Lets the user pick an app language from the fixed LANGUAGES list. onCreate reads the saved code
 * and name from preferences into languageCode and languageName, finds the row of the saved code
 * and passes its index to LanguageAdapter. LanguageClickListener with 0 goes back and with 1
 * applies. goBack uses AppState.openedFrom to choose where to go next.
 */
package ma.app.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.d_2;

import java.util.Arrays;
import java.util.List;

import adapter.LanguageAdapter;
import ads.InterstitialAdManager;
import app.calendar.callbacks.BaseActivity;
import app.calendar.callbacks.LanguageClickListener;
import ma.app.calendar.R;
import ma.app.calendar.model.LanguageModel;
import state.AppState;

/**
 * Language choice: first screen of the first run (then Intro), or opened from Settings (then back there).
 * A row click marks a language (languageCode/languageName); apply (LanguageClickListener) saves and applies it.
 */
public class LanguageActivity extends BaseActivity {
    /**
     * Each name is written in its own language; the codes are compared with the saved
     * selected_language_code.
     */
    public static final List<LanguageModel> LANGUAGES = Arrays.asList(
            new LanguageModel("English", "en"),
            new LanguageModel("العربية", "ar"),
            new LanguageModel("Français", "fr"),
            new LanguageModel("Español", "es"),
            new LanguageModel("Deutsch", "de"),
            new LanguageModel("Português", "pt"),
            new LanguageModel("Türkçe", "tr"),
            new LanguageModel("हिन्दी", "hi"));

    public Binding binding;
    /**
     * Both are set to this in onCreate and stay null before it runs.
     */
    public LanguageActivity activityContext;
    public Context context;
    /**
     * Starts as the saved code, or en when none is saved.
     */
    public String languageCode;
    public String languageName;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final d_2 adCheckTask = new d_2(12, this);
    public InterstitialAdManager interstitialAd;

    public static final class Binding {
        public final LinearLayout root;
        public final ImageView backButton;
        public final TextView applyButton;
        public final RecyclerView languageList;
        public final FrameLayout adContainer;

        Binding(View root) {
            this.root = (LinearLayout) root;
            backButton = root.findViewById(R.id.onb_language_back);
            applyButton = root.findViewById(R.id.onb_language_apply);
            languageList = root.findViewById(R.id.onb_language_list);
            adContainer = root.findViewById(R.id.onb_ad_container);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(getLayoutInflater().inflate(R.layout.onb_activity_language, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);
        activityContext = this;
        context = this;
        languageCode = preferenceHolder.preferences.getString("selected_language_code", "en");
        languageName = preferenceHolder.preferences.getString("selected_language", "English");
        // Stays at row 0 (English) when the saved code matches no row; a later match would
        // overwrite an earlier one, but the codes differ.
        int selected = 0;
        for (int i = 0; i < LANGUAGES.size(); i++) {
            if (LANGUAGES.get(i).getLanguageCode().equals(languageCode)) {
                selected = i;
            }
        }
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        // selected tells the adapter which row starts out marked.
        binding.languageList.setAdapter(new LanguageAdapter(this, LANGUAGES, selected));
        binding.backButton.setOnClickListener(new LanguageClickListener(this, 0));
        binding.applyButton.setOnClickListener(new LanguageClickListener(this, 1));
    }

    /** Back: to Settings when opened from there, otherwise leaves the app's first run. */
    public void goBack() {
        // equalsIgnoreCase returns false for a null argument, so an unset openedFrom counts as not
        // opened from Settings.
        if ("SettingLanguage".equalsIgnoreCase(AppState.openedFrom)) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // Finishes in both cases; when opened from Settings, a new SettingActivity starts first.
        finish();
    }

    @Override
    public void onSetupContent() {
        // Routes through goBack, so it follows the same openedFrom rule as the back button.
        goBack();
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
