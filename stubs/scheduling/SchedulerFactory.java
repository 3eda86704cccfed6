// Stand-in for Google datatransport's DefaultScheduler factory.
package scheduling;

public final class SchedulerFactory {
    public SchedulerFactory(Object executor, Object backendRegistry, Object workScheduler, Object eventStore, Object guard, int kind, boolean unused) {
    }
}
