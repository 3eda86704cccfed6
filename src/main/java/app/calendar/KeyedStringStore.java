package app.calendar;

import compare.IndexComparator;

import com.google.android.gms.internal.ads.LB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Stores string values under "::"-joined keys and keeps, per key, the list of indices used as
 * key suffixes.
 */
public final class KeyedStringStore implements Serializable {
    
    /**
     * Map of makeKey + "::" + index -> value.
     */
    public HashMap<String, String> values;
    
    /**
     * Map of makeKey -> indices stored under that key.
     */
    public HashMap<String, ArrayList<Integer>> keyIndex;
    
    public static String makeKey(String first, String second) {
        return LB.m(first, "::", second);
    }
    
    public final void putEntry(int index, String uid, String attendeeEmail, String response) {
        // Putting the same index twice overwrites the value but appends the index to the list
        // again.
        values.put(new StringBuilder(makeKey(uid, attendeeEmail)).append("::")
                           .append(String.valueOf(index)).toString(), response);
        // Keep track of the index.
        String key = makeKey(uid, attendeeEmail);
        ArrayList<Integer> indexList = keyIndex.get(key);
        if (indexList == null) {
            indexList = new ArrayList<Integer>();
        }
        indexList.add(index);
        keyIndex.put(key, indexList);
    }
    
    public final void sortIndices(IndexComparator comparator) {
        for (String key : keyIndex.keySet()) {
            ArrayList<Integer> indexList = keyIndex.get(key);
            Integer[] arr = new Integer[indexList.size()];
            // arr has exactly the list's size, so toArray fills arr itself and sorting the result
            // sorts arr.
            Arrays.sort(indexList.toArray(arr), comparator);
            indexList.clear();
            Collections.addAll(indexList, arr);
            // Replacing the value of an existing key is not a structural change, so iterating the
            // key set can continue.
            keyIndex.put(key, indexList);
        }
    }
}
