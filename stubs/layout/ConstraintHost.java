// Stand-in for the marker interface a ConstraintLayout host implements.
package layout;

public interface ConstraintHost {
}
