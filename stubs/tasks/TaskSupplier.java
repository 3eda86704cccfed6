// Stand-in for a Dagger-style provider (get() returns the instance).
package tasks;

public interface TaskSupplier {
    Object get();
}
