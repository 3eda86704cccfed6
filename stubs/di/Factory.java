// Stand-in for a Dagger-style factory marker interface.
package di;

public interface Factory {
}
