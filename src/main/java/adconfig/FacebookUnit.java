package adconfig;

/** An Audience Network placement: its id and whether it is used. */
public final class FacebookUnit {
    private String id;
    private boolean enabled;

    /** The int carries nothing. */
    public FacebookUnit(int unused) {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnabled(Boolean enabled) {
        // A null Boolean counts as false, so a unit without the flag stays disabled.
        this.enabled = enabled != null && enabled;
    }

    public String getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
