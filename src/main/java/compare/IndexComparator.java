package compare;

import java.util.Comparator;

/** Orders stored indices from low to high. */
public final class IndexComparator implements Comparator<Integer> {
    @Override
    public int compare(Integer first, Integer second) {
        // Integer.compare avoids the overflow of first minus second; a null entry throws on
        // unboxing.
        return Integer.compare(first, second);
    }
}
