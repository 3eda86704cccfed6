// Stand-in for lib-recur's int-array helpers (list to array, search).
package arrays;

import java.util.Arrays;
import java.util.List;

public final class IntArrays {
    public static int[] toArray(List<Integer> values) {
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** Index of the value in the sorted array, or a negative number when absent. */
    public static int search(int[] values, int value) {
        return Arrays.binarySearch(values, value);
    }
}
