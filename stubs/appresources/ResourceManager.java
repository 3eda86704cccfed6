// Stand-in for AppCompat's ResourceManagerInternal (drawables it knows how to load).
package appresources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    public final Delegate delegate = new Delegate();

    public static ResourceManager get() {
        return INSTANCE;
    }

    public static final class Delegate {
        /**
         * The failIfNotKnown flag is ignored, and the drawable comes straight from
         * AppCompatResources.
         */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
