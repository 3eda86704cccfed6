package layouts;

import android.view.View;

/** View binding of the included layout_native_ad_small (the small native-ad placeholder). */
public final class NativeAdSmallBinding {
    public final View root;

    private NativeAdSmallBinding(View root) {
        this.root = root;
    }

    /**
     * Wraps the view as root without looking up any children.
     */
    public static NativeAdSmallBinding bind(View view) {
        return new NativeAdSmallBinding(view);
    }
}
