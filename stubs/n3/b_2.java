// Stand-in for the UMP (consent SDK) component graph: c = get it; C = the consent information, A = the form loader.
package n3;

import android.content.Context;

import app.task.J_2;
import app.task.O_2;

public final class b_2 {
    private static b_2 instance;

    public final Object A = new J_2(new j_2());
    public final Object B = new J_2(null);
    public final Object C = new J_2(new O_2());
    public final Object D = new j3.e_2(null);
    public final Object x = new t1.d_2(25, null);
    public final Object y = new J_2(null);
    public final Object z = new J_2(null);

    public static synchronized b_2 c(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
