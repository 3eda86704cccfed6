// Stand-in for the measurement SDK's trigger-URI registration callback.
package triggers;

public class TriggerCallback {
    public Object uploader;
    public Object trigger;

    public void onFailure(Throwable error) {
    }

    public void onSuccess() {
    }
}
