// Stand-in for a Dagger-style provider (provide() returns the instance).
package inject;

public interface ValueProvider {
    Object provide();
}
