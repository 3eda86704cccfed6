// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder.
package api;

public class ValueHolder {
    public ValueHolder next;
    public Object value;

    public ValueHolder(int kind) {
    }
}
