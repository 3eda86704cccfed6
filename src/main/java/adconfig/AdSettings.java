package adconfig;

import java.util.HashMap;
import java.util.Map;

/** The placements of the ad config, by placement name ("cal_home_inter", "cal_Resume", ...). */
public final class AdSettings {
    private final Map<String, AdPlacement> placements = new HashMap<>();

    /**
     * The live map is returned, so changes by callers show up here.
     */
    public Map<String, AdPlacement> getPlacements() {
        return placements;
    }
}
