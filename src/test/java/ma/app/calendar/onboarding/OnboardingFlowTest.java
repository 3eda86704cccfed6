/*
 * Walks the onboarding path as a user would: the splash, the language choice, the intro pages, the
 * permission requests and then Home, and checks which first screen each stored state leads to.
 * State lives in the "AppPreferences" shared preferences (first_time_app_open,
 * all_permissions_allowed and the selected language), in granted permissions, and in statics such
 * as AdState.splashNetworks and AppState.openedFrom, which the tests restore in finally blocks.
 * The default locale is reset to US after each test, since picking a language changes it.
 */
package ma.app.calendar.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import config.AdState;

import ma.app.calendar.R;
import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.IntroActivity;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.activity.MenuActivity;
import ma.app.calendar.activity.PermissionActivity;
import ma.app.calendar.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    private static final String[] ALL = {Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_PHONE_STATE};

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    /** The user taps "Allow" and answers the system dialog. */
    private void answer(PermissionActivity screen, android.widget.TextView button, boolean grant) {
        button.performClick();
        var request = shadowOf(screen).getLastRequestedPermission();
        // PERMISSION_GRANTED is 0, so when granting, the zero-filled array already reads as all
        // granted; when denying, every entry is set to PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // Granting through the shadow makes later permission checks see the grant, not only
            // this callback.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The system dialog is never shown under Robolectric, so its answer is delivered by
        // calling the activity's callback directly.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void firstStartGoesThroughLanguageIntroAndPermissionsToHome() {
        // With no stored preferences the launch counts as a first start and leads to the language
        // screen.
        Intent next = Screens.launch();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        LanguageActivity language = Screens.open(LanguageActivity.class, next);
        RecyclerView list = language.binding.languageList;
        // The RecyclerView only creates view holders once measured and laid out; without this the
        // lookup below finds no holder.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();   // Français
        language.binding.applyButton.performClick();
        // Apply stores both the language code and its display name, and switches the default
        // locale.
        assertEquals("fr", prefs().getString("selected_language_code", null));
        assertEquals("Français", prefs().getString("selected_language", null));
        assertEquals("fr", Locale.getDefault().getLanguage());

        IntroActivity intro = Screens.open(IntroActivity.class, Screens.nextStarted());
        // Three taps on Next go past the intro pages; after them the first-start flag is expected
        // to be false.
        for (int page = 0; page < 3; page++) {
            intro.binding.nextButton.performClick();
        }
        assertFalse(prefs().getBoolean("first_time_app_open", true));

        PermissionActivity permissions = Screens.open(PermissionActivity.class, Screens.nextStarted());
        answer(permissions, permissions.binding.notificationAllowButton, true);
        answer(permissions, permissions.binding.calendarAllowButton, true);
        assertEquals(app.getString(R.string.onb_permission_allowed), permissions.binding.calendarAllowButton.getText().toString());
        // With the phone permission still missing, the permission screen stays open and starts
        // nothing.
        assertNull(Screens.nextStarted());
        // The last grant sets all_permissions_allowed and moves on to Home.
        answer(permissions, permissions.binding.phoneAllowButton, true);

        assertTrue(prefs().getBoolean("all_permissions_allowed", false));
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // The picked language is kept: every later screen comes up in it.
        Locale.setDefault(Locale.US);
        // The default locale is US again at this point, so French here can only come from the
        // stored language choice.
        MenuActivity later = Screens.open(MenuActivity.class, new Intent(app, MenuActivity.class));
        assertEquals("fr", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aSplashWithNoLoaderForItsNetworksOpensTheFirstScreenAfterItsTimeout() {
        SplashActivity splash = Screens.open(SplashActivity.class, new Intent(app, SplashActivity.class));
        // The splash's own start work runs first, so the network list swapped in below is used by
        // the launch task run by hand.
        shadowOf(Looper.getMainLooper()).idle();
        String[] networks = AdState.splashNetworks;
        try {
            // A list holding only "FACEBOOK" is expected to have no loader, so the splash waits
            // out its timeout; the eight seconds of idling below must cover it.
            AdState.splashNetworks = new String[] {"FACEBOOK"};
            splash.launchTask.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            assertEquals(LanguageActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        } finally {
            // The static list is restored even when an assertion fails, so other tests see the
            // usual networks.
            AdState.splashNetworks = networks;
        }
    }

    @Test
    public void laterStartGoesStraightHomeOnceAllPermissionsAreAllowed() {
        // commit writes synchronously, so the splash reads these values when it starts.
        prefs().edit().putBoolean("first_time_app_open", false).putBoolean("all_permissions_allowed", true).commit();
        assertEquals(HomeActivity.class.getName(), Screens.launch().getComponent().getClassName());
    }

    @Test
    public void laterStartGoesToPermissionsWhileOneIsMissing() {
        prefs().edit().putBoolean("first_time_app_open", false).commit();
        // Every permission except READ_PHONE_STATE is granted, which is enough to send a later
        // start to the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Intent next = Screens.launch();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        PermissionActivity permissions = Screens.open(PermissionActivity.class, next);
        // A permission already granted leaves its button disabled.
        assertFalse(permissions.binding.notificationAllowButton.isEnabled());   // already granted
        assertNull(Screens.nextStarted());
        // A denied answer keeps the Allow label, shows the phone toast, leaves
        // all_permissions_allowed false and starts no screen.
        answer(permissions, permissions.binding.phoneAllowButton, false);
        assertEquals(app.getString(R.string.onb_permission_allow), permissions.binding.phoneAllowButton.getText().toString());
        assertEquals(app.getString(R.string.onb_denied_phone), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("all_permissions_allowed", false));
        assertNull(Screens.nextStarted());
    }

    @Test
    public void languageOpenedFromSettingsGoesBackToSettings() {
        // openedFrom makes the language screen return to Settings on back; it is static, so it is
        // reset in finally.
        state.AppState.openedFrom = "SettingLanguage";
        try {
            LanguageActivity language = Screens.open(LanguageActivity.class, new Intent(app, LanguageActivity.class));
            language.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(ma.app.calendar.activity.SettingActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
            assertTrue(language.isFinishing());
        } finally {
            state.AppState.openedFrom = null;
        }
    }
}
