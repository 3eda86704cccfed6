// Stand-in for lib-recur's ByFilter: true when an instance is filtered out.
package recurrence;

public interface DateFilter {
    boolean rejects(long instance);
}
