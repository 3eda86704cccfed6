// Stand-in for Google measurement's service runtime (label and logger).
package services;

public class ServiceRuntime {
    public String label;
    public Logger logger;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
