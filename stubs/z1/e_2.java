// Stand-in for the chips library's suggestion adapter; `a` is its selected entry.
package z1;

public class e_2 {
    public final Entry a = new Entry();

    /** The selected recipient entry; `c` is its id (-1 none, -2 a typed address). */
    public static class Entry {
        public long c = -1L;
    }
}
