// Stand-in for lib-recur's instance filter (isEnabled tells whether a packed instance passes).
package progress;

public interface ProgressListener {
    boolean isEnabled(long instance);
}
