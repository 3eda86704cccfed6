// Stand-in for Joda-Time's LocalDate (year, month, day in a chronology).
package timefields;

import app.time.AbstractInterval;

import timebase.Chronology;

public class LocalDate extends AbstractInterval {
    public final Chronology chronology;
    public final int[] values;

    /**
     * No range check here; Joda rejects an invalid date such as month 13.
     */
    public LocalDate(int year, int month, int day, Chronology chronology) {
        this.chronology = chronology;
        this.values = new int[] {year, month, day};
    }

    public int getValue(int index) {
        return values[index];
    }

    @Override
    public int compareTo(Object other) {
        LocalDate date = (LocalDate) other;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != date.values[i]) {
                return values[i] < date.values[i] ? -1 : 1;
            }
        }
        return 0;
    }
}
