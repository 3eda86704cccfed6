// Stand-in for the ads SDK's R8 string-concatenation outline helpers.
package com.google.android.gms.internal.ads;

public final class LB {
    private LB() {
    }

    /** Returns the text followed by the number, e.g. ("Invalid index: ", 3) gives "Invalid index: 3". */
    public static String j(int value, String text) {
        return text + value;
    }

    /** Joins three strings, e.g. ("a", "::", "b") gives "a::b". */
    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    /** Joins two strings. */
    public static String l(String first, String second) {
        return first + second;
    }

    /** Checks that a component was created. */
    public static void u(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
