package adconfig;

/** An AdMob ad unit: its id and whether it is used. */
public final class AdmobUnit {
    private String id;
    private boolean enabled;

    /** The int carries nothing. */
    public AdmobUnit(int unused) {
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null Boolean counts as false, so a missing flag leaves the unit disabled.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled != null && enabled;
    }

    public String getAdUnitId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
