package state;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import ma.app.calendar.R;

/** Process-wide screen state. */
public final class AppState {
    /** "SettingLanguage" while the language screen was opened from Settings, null on the first run. */
    public static String openedFrom;

    private AppState() {
    }

    /** True while this process has a visible screen. */
    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills info for this process only.
        ActivityManager.getMyMemoryState(info);
        // Lower importance means further in front, so foreground and visible both count.
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    /** Gives a settings switch the app's accent when on and grey when off. */
    public static void styleSwitch(Context context, SwitchCompat view) {
        // The empty set matches every state. It must come last, or it would also catch the checked
        // state.
        int[][] states = {{android.R.attr.state_checked}, {}};
        int on = ContextCompat.getColor(context, R.color.onb_accent);
        int off = ContextCompat.getColor(context, R.color.onb_switch_off);
        view.setThumbTintList(new ColorStateList(states, new int[]{on, off}));
        // The track uses lighter colours with the same state order as the thumb.
        view.setTrackTintList(new ColorStateList(states, new int[]{ContextCompat.getColor(context, R.color.onb_accent_light), ContextCompat.getColor(context, R.color.onb_switch_track_off)}));
    }
}
