// Stand-in for a Play services task holder (its completion source a; n() completes it).
package w3;

public class h_2 {
    public final Source a = new Source();

    public static final class Source {
        public void n() {
        }
    }
}
