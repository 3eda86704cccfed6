// Stand-in for WorkManager's WorkSpec.
package model;

public class WorkItem {
    public String id;
}
