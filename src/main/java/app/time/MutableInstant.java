/*
 * Stores an instant's millis and chronology in volatile fields, defaulting to the current time and
 * the default chronology.
 */
package app.time;

import java.io.Serializable;

import chronologies.ChronologyDefaults;

import timebase.Chronology;

public abstract class MutableInstant extends BaseInstant implements Serializable {
    private static final long serialVersionUID = -6728882245981L;
    public volatile long iMillis;
    public volatile Chronology iChronology;

    public MutableInstant() {
        this(System.currentTimeMillis(), ChronologyDefaults.getDefault());
    }

    @Override
    public final Chronology getChronology() {
        return this.iChronology;
    }

    @Override
    public final long getMillis() {
        return this.iMillis;
    }

    public MutableInstant(long instant, Chronology chronology) {
        super(0);
        // A null chronology falls back to the default; at Long.MIN_VALUE or Long.MAX_VALUE millis
        // the chronology is switched to its withUtc form.
        this.iChronology = chronology == null ? ChronologyDefaults.getDefault() : chronology;
        this.iMillis = instant;
        if (this.iMillis == Long.MIN_VALUE || this.iMillis == Long.MAX_VALUE) {
            this.iChronology = this.iChronology.withUtc();
        }
    }
}
