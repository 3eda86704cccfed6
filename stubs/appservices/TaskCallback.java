// Stand-in for a library completion callback.
package appservices;

public interface TaskCallback {
    void complete();
}
