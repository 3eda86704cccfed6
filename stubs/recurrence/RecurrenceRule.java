// Stand-in for lib-recur's RecurrenceRule (the values of a BYxxx part).
package recurrence;

import java.util.Collections;
import java.util.List;

public final class RecurrenceRule {
    /** No rule is parsed here, so every part is empty. */
    public List<Integer> valuesOf(RulePart part) {
        return Collections.emptyList();
    }
}
