// Stand-in for a measurement service component; a = its owner, F = run its pending work.
package analytics.core;

public final class V_2 {
    public final Owner a = new Owner();

    public static final class Owner {
        public void F() {
        }
    }
}
