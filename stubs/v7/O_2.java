// Stand-in for Retrofit's Response (raw response a, body b).
package v7;

public class O_2 {
    public Raw a;
    public Object b;

    /** Stand-in for OkHttp's Response (d = isSuccessful()). */
    public static class Raw {
        public int code;

        public boolean d() {
            return code >= 200 && code < 300;
        }
    }
}
