// Stand-in for a Play services Continuation built by kind around a task body.
package R1;

public class c_2 {
    public c_2(int kind, Object body) {
    }
}
