package selection;

/**
 * Dirty tracking of a spinner (SelectionListener 1): the first reported position is recorded; a
 * later different one marks it dirty unless that change was made by the code (suppressed).
 */
public final class SpinnerState {
    /**
     * -1 means no position has been reported yet.
     */
    public int selectedPosition = -1;
    public boolean suppressed;
    public boolean dirty;
}
