// Stand-in for WorkManager's ConstraintController.
package constraints;

public class ConstraintWatcher {
    public Object currentValue;
    public Object callback;

    /**
     * Does nothing here; WorkManager's version tells the callback whether constraints are met.
     */
    public void updateCallback(Object callback, Object value) {
    }
}
