// Stand-in for the measurement SDK's component base (zzjb), which holds the owning service.
package components;

public class ComponentHost {
    public Object service;
}
