/*
 * Walks the user through three permission groups, indexed 0 to 2 in PERMISSIONS, and the same
 * indexes serve as request codes. onCreate wires each allow button to ask and calls
 * PermissionResultHandler.onGranted at once for groups already granted. ask either does the same
 * or starts the system request, whose answer comes to onRequestPermissionsResult and goes on to
 * onGranted or onDenied. checkPermissions saves all_permissions_allowed and moves to Home only
 * when isGranted holds for all three groups.
 */
package ma.app.calendar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.d_2;

import ads.InterstitialAdManager;
import app.calendar.callbacks.BaseActivity;
import app.calendar.callbacks.PermissionResultHandler;
import ma.app.calendar.R;

/**
 * Asks for the notification (0), calendar (1) and phone (2) permissions, one allow button each; the answers go
 * through PermissionResultHandler. Once all are granted, all_permissions_allowed is saved and Home opens.
 */
public class PermissionActivity extends BaseActivity {
    /**
     * Each row is one group; its index is the mode, the button's position and the request code.
     */
    public static final String[][] PERMISSIONS = {
            {Manifest.permission.POST_NOTIFICATIONS},
            {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
            {Manifest.permission.READ_PHONE_STATE}};

    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final d_2 adCheckTask = new d_2(14, this);
    public InterstitialAdManager interstitialAd;

    public static final class Binding {
        public final LinearLayout root;
        public final TextView notificationAllowButton;
        public final TextView calendarAllowButton;
        public final TextView phoneAllowButton;
        public final FrameLayout adContainer;

        Binding(View root) {
            this.root = (LinearLayout) root;
            notificationAllowButton = root.findViewById(R.id.onb_permission_notification);
            calendarAllowButton = root.findViewById(R.id.onb_permission_calendar);
            phoneAllowButton = root.findViewById(R.id.onb_permission_phone);
            adContainer = root.findViewById(R.id.onb_ad_container);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(getLayoutInflater().inflate(R.layout.onb_activity_permission, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);
        TextView[] buttons = {binding.notificationAllowButton, binding.calendarAllowButton, binding.phoneAllowButton};
        for (int mode = 0; mode < buttons.length; mode++) {
            // Copied into an effectively final local so that each lambda captures its own mode.
            int request = mode;
            buttons[mode].setOnClickListener(v -> ask(request));
            // Once the activity is finishing, the remaining groups are skipped.
            if (isGranted(mode) && !isFinishing()) {
                new PermissionResultHandler(this, mode).onGranted();
            }
        }
    }

    public boolean isGranted(int mode) {
        for (String permission : PERMISSIONS[mode]) {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so on
            // older versions it is not checked and counts as granted.
            boolean needsAsking = !permission.equals(Manifest.permission.POST_NOTIFICATIONS) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
            // Any permission of the group that is not granted makes the whole group false; the
            // calendar group needs both read and write.
            if (needsAsking && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Allow button: asks the system; the answer arrives in onRequestPermissionsResult. */
    public void ask(int mode) {
        if (isGranted(mode)) {
            new PermissionResultHandler(this, mode).onGranted();
        } else {
            // The mode is the request code, so the answer can be traced back to its group.
            ActivityCompat.requestPermissions(this, PERMISSIONS[mode], mode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes outside 0 to 2 belong to other requests and are ignored.
        if (requestCode < 0 || requestCode >= PERMISSIONS.length) {
            return;
        }
        // The group is checked again instead of reading grantResults, so a partial grant, such as
        // read calendar without write, counts as denied.
        if (isGranted(requestCode)) {
            new PermissionResultHandler(this, requestCode).onGranted();
        } else {
            new PermissionResultHandler(this, requestCode).onDenied(this);
        }
    }

    /** Saves all_permissions_allowed and opens Home once all three are granted. */
    public void checkPermissions() {
        // Returns without saving while any group is missing, so the flag is written only when all
        // three are granted.
        if (!isGranted(0) || !isGranted(1) || !isGranted(2)) {
            return;
        }
        // IntroActivity.getStarted reads this flag and skips the permission screen when it is
        // true.
        preferenceHolder.editor.putBoolean("all_permissions_allowed", true).apply();
        startActivity(new Intent(this, HomeActivity.class));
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
