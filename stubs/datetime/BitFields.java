// Stand-in for lib-recur's packed instance fields (month and minute of a packed date-time).
package datetime;

public final class BitFields {
    /** Layout: year << 26 | month << 22 | day << 16 | hour << 11 | minute << 5 | second. */
    public static int monthOf(long instance) {
        return (int) (instance >> 22) & 0xf;
    }

    public static int minuteOf(long instance) {
        return (int) (instance >> 5) & 0x3f;
    }
}
