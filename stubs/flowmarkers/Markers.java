// Stand-in for kotlinx.coroutines' flow NULL marker.
package flowmarkers;

import symbols.Symbol;

public final class Markers {
    public static final Symbol NULL = new Symbol("NULL");
}
