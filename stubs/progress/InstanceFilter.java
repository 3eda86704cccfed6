// Stand-in for lib-recur's instance filter (isEnabled tells whether a packed instance passes).
package progress;

public interface InstanceFilter {
    boolean isEnabled(long instance);
}
