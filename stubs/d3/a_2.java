// Stand-in for Play services' wall/elapsed clock (DefaultClock).
package d3;

public class a_2 {
}
