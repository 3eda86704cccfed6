// Stand-in for a Dagger-style Provider (get() returns the provided instance).
package providers;

public interface SessionProvider {
    Object get();
}
