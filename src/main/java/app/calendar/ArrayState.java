/*
 * Mutable holder of parallel id and float arrays with their bookkeeping counters.
 */
package app.calendar;

public final class ArrayState {
    public int[] ids;
    public float[] values;
    public int count;
    public int capacity;
    public int version;
}
