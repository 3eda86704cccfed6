// Stand-in for the ads SDK's holder of an ad view's container.
package adclient;

public class AdViewHolder {
    public Object container;
}
