/*
 * Mutable rectangle given by its four integer edges.
 */
package app.calendar;

public final class IntRect {
    public int left, top, right, bottom;
}
