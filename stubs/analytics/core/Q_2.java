// Stand-in for the measurement SDK's logger (its channels C..K, one per level/variant).
package analytics.core;

import W6.b_2;

public class Q_2 {
    /**
     * All nine channels log at VERBOSE, unlike the real per-level channels.
     */
    public final b_2 C = new b_2();
    public final b_2 D = new b_2();
    public final b_2 E = new b_2();
    public final b_2 F = new b_2();
    public final b_2 G = new b_2();
    public final b_2 H = new b_2();
    public final b_2 I = new b_2();
    public final b_2 J = new b_2();
    public final b_2 K = new b_2();
}
