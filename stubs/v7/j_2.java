// Stand-in for a Play services listener holder (its target w).
package v7;

public class j_2 {
    public Object w;
}
