// Stand-in for R8's string-concatenation helpers.
package y0;

public final class a_2 {
    private a_2() {
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
