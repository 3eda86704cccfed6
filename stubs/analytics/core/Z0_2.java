// Stand-in for the measurement service connection; y = its client.
package analytics.core;

public final class Z0_2 {
    public a1_2 y;
}
