// Stand-in for a Dagger/javax Provider (get() returns the provided instance).
package listeners;

public interface Provider {
    Object get();
}
