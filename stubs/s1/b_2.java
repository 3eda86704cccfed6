// Stand-in for Lottie's BaseLayer.
package s1;

import java.util.ArrayList;

public class b_2 {
    public final ArrayList<n1.i_2> animations = new ArrayList<>();

    /** Adds an animation to the layer. */
    public void e(n1.i_2 animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
