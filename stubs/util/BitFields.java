// Stand-in for lib-recur's Instance packing: year, month and day of month read from a packed long.
package util;

public final class BitFields {
    private BitFields() {
    }

    /** The year: bits 16 and up. */
    public static int firstField(long instance) {
        return (int) (instance >>> 16);
    }

    /** The month (0-based): bits 8..15. */
    public static int secondField(long instance) {
        return (int) ((instance >>> 8) & 0xff);
    }

    /** The day of the month: bits 0..7. */
    public static int thirdField(long instance) {
        return (int) (instance & 0xff);
    }
}
