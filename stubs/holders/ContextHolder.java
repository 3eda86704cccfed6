// Stand-in for Google datatransport's provider of the application context (a Dagger-style instance factory).
package holders;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(int kind, Object context) {
        this.context = context;
    }
}
