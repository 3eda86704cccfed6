// Stand-in for a library holder of a callback or a value (value).
package holders;

public class CallbackHolder {
    public Object value;

    public CallbackHolder(int kind, Object value) {
        this.value = value;
    }
}
