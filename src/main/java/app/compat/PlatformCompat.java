package app.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;
import android.webkit.TracingConfig;

/**
 * These members were added in API level 28 (the ALWAYS cutout mode in 30), so callers must reach
 * them only on such releases.
 */
public abstract class PlatformCompat {
    /**
     * Creates a new TracingConfig.Builder; the builder is not used further.
     */
    public static void newTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    /**
     * Marks the job as important while the app is in the foreground.
     *
     * @param builder The builder to set the flag on
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // True lets the job run while the app is in the foreground even under background
        // restrictions.
        builder.setImportantWhileForeground(true);
    }

    /**
     * Sets the network request the job requires.
     *
     * @param builder The builder to set the request on
     * @param networkRequest the required network
     */
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Reads the bottom safe inset; the value is not used further.
     */
    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    /**
     * Lets the content extend into the cutout area on the short edges.
     */
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Content extends into the cutout only along the short edges of the screen, in both
        // portrait and landscape.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Lets the content extend into the cutout area at all times.
     */
    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Unlike SHORT_EDGES, this also covers cutouts on the long edges.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
