// Stand-in for a measurement SDK component that holds its service (x_3).
package analytics.core;

public class b0_2 {
    public Object x_3;
}
