// Stand-in for Lottie's ShapeTrimPath model.
package r1;

public class p_2 {
    /** Trim type. */
    public final int a;
    /** Start, end and offset values. */
    public final q1.b_2 b;
    public final q1.b_2 c;
    public final q1.b_2 d;
    /** Hidden. */
    public final boolean e;

    public p_2(int type, q1.b_2 start, q1.b_2 end, q1.b_2 offset, boolean hidden) {
        this.a = type;
        this.b = start;
        this.c = end;
        this.d = offset;
        this.e = hidden;
    }
}
