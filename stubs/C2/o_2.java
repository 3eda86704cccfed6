// Stand-in for a UMP provider factory (the consent form and its web-view client), and for OkHttp's Request (tags B).
package C2;

public final class o_2 {
    public final Object[] parts;
    public final int kind;
    /** OkHttp Request role (AnalyticsBridge): the request's tags by type. */
    public final java.util.Map B = new java.util.HashMap();

    public o_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.parts = new Object[]{a, b, c, d, e, f};
        this.kind = kind;
    }
}
