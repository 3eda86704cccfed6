// Stand-in for Lottie's BaseKeyframeAnimation.
package n1;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList<a_2> listeners = new ArrayList<>();

    /** Adds an update listener. */
    public void a(a_2 listener) {
        listeners.add(listener);
    }
}
