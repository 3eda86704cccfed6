// Stand-in for Play services' Continuation (task in, value out).
package tasks;

public interface ListenerAdapter {
    Object buildReportTask(Task task);
}
