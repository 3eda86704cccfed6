// Stand-in for AndroidX core's font-loaded callback (ResourcesCompat.FontCallback under another name).
package fonts;

import android.graphics.Typeface;

public interface FontListener {
    void onFontLoaded(Typeface typeface);
}
