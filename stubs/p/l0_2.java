// Stand-in for AppCompat's DropDownListView (H = its pending hover runnable).
package p;

import android.content.Context;
import android.widget.ListView;

public class l0_2 extends ListView {
    public Runnable H;

    public l0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
