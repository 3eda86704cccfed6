/*
 * Fixes toString to ISO formatting; both constructors call the no-op AbstractInstant(int)
 * overload.
 */
package app.time;

import timeformat.Formatters;

public abstract class BaseInstant extends AbstractInstant {
    public BaseInstant() {
        super(0);
    }

    @Override
    public final String toString() {
        return Formatters.ISO.print(this);
    }

    public BaseInstant(int i) {
        super(0);
    }
}
