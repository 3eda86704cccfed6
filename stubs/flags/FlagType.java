// Stand-in for lib-recur's Weekday.
package flags;

public enum FlagType {
    SU, MO, TU, WE, TH, FR, SA
}
