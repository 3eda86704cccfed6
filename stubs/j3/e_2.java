// Stand-in for the Play-services AppSet ID store: x = its context, K = its preferences.
package j3;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    public final Object x;

    public e_2(Object context) {
        this.x = context;
    }

    public static SharedPreferences K(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
