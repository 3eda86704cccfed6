package preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.PreferenceScreen;

import activity.BaseActivity;

/**
 * Base of the calendar preference screens: the lifecycle hooks they override, the activity they
 * belong to and their preference screen. {@link #called} is set by an overriding hook in place of
 * the super call.
 */
public abstract class BasePreferenceFragment {
    /**
     * A hook that overrides one below without calling super must set this itself.
     */
    public boolean called;
    public BaseActivity activity;
    public PreferenceScreen preferenceScreen;

    /**
     * Called from onCreate once called has been set.
     */
    public abstract void onCreatePreferences();

    public BaseActivity getActivity() {
        return activity;
    }

    public BaseActivity requireActivity() {
        // Throws while detached; getActivity returns null instead.
        if (activity == null) {
            throw new IllegalStateException("Preference screen " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
        onCreatePreferences();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    /**
     * Unlike the other hooks, this one does not set called.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
