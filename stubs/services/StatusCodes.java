// Stand-in for Google measurement's consent-status lookup by one-character code.
package services;

public final class StatusCodes {
    /** No codes are known here, so every code maps to UNINITIALIZED. */
    public static Status fromCode(char code) {
        return Status.UNINITIALIZED;
    }
}
