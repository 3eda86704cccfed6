// Stand-in for the chips library's chip span.
package z1;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class b_2 extends ImageSpan {
    public b_2(Drawable drawable) {
        super(drawable);
    }
}
