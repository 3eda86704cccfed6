package app.calendar;

/** The preference keys of one orientation's event display: time mode, location, line count. */
public final class DisplayPrefKeys {
    public final String timeKey;
    public final String locationKey;
    public final String linesKey;

    /**
     * One instance per orientation; the three keys are kept as given.
     */
    public DisplayPrefKeys(String timeKey, String locationKey, String linesKey) {
        this.timeKey = timeKey;
        this.locationKey = locationKey;
        this.linesKey = linesKey;
    }
}
