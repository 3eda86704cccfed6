// Stand-in for a Dagger-style holder of the application context.
package inject;

public final class ContextRef {
    public Object context;
}
