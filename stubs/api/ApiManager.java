// Stand-in for Play services' GoogleApiManager (its connections by ApiKey).
package api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map connections = new ConcurrentHashMap();
}
