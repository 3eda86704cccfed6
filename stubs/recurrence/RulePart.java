// Stand-in for lib-recur's RecurrenceRule.Part.
package recurrence;

public enum RulePart {
    BYMINUTE,
    BYMONTH
}
