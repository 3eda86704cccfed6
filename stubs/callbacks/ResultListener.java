// Stand-in for a library completion listener.
package callbacks;

public interface ResultListener {
    void onCompleted();
}
