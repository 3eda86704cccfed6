// Stand-in for Lottie's AnimatableFloatValue.
package q1;

public class b_2 {
    /** Creates the keyframe animation for this value. */
    public n1.i_2 f() {
        return new n1.i_2();
    }
}
