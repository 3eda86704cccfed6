// Stand-in for the measurement SDK's session manager component (thread checks q/t, service x_3).
package analytics.core;

public class h1_2 {
    public Object x_3;

    public void q() {
    }

    public void t() {
    }
}
