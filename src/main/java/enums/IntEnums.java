package enums;

/** Values of an int-coded enum: ordinal + 1 for each constant (0 stands for none). */
public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // For example, count 3 gives {1, 2, 3} and count 0 gives an empty array.
            values[i] = i + 1;
        }
        return values;
    }
}
