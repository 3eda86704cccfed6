/*
 * Base for instants defined by a millisecond value and a chronology supplied by subclasses.
 * Ordering uses only the millis, while equality and hashing also involve the chronology, so two
 * instants can compare as 0 yet be unequal.
 */
package app.time;

import timeformat.Formatters;

import timebase.Chronology;

public abstract class AbstractInstant implements Comparable {
    public AbstractInstant() {
        super();
    }

    @Override
    public final int compareTo(Object instant) {
        if (this == instant) {
            return 0;
        }
        // Throws ClassCastException for objects that are not AbstractInstant; for example, 100
        // against 200 returns -1.
        long otherMillis = ((AbstractInstant)instant).getMillis();
        long thisMillis = this.getMillis();
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (instant instanceof AbstractInstant) {
            AbstractInstant other = (AbstractInstant) instant;
            if (this.getMillis() == other.getMillis()) {
                Chronology chronology = this.getChronology();
                Chronology otherChronology = other.getChronology();
                return chronology == otherChronology || chronology != null && otherChronology != null && chronology.equals(otherChronology);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit millis into an int by XORing its high and low halves, then adds the
        // chronology's hash; millis 5 gives 5 plus that hash.
        return (int)(this.getMillis() ^ this.getMillis() >>> 32) + this.getChronology().hashCode();
    }

    public abstract Chronology getChronology();

    public abstract long getMillis();

    @Override
    public String toString() {
        return Formatters.ISO.print(this);
    }

    public AbstractInstant(int i) {
    }
}
