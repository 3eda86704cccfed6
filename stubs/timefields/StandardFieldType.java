// Stand-in for Joda-Time's DateTimeFieldType.StandardDateTimeFieldType.
package timefields;

public final class StandardFieldType extends DateTimeFieldType {
    /**
     * Only these three; Joda has more, such as hourOfDay.
     */
    public static final StandardFieldType YEAR = new StandardFieldType("year", 0);
    public static final StandardFieldType MONTH_OF_YEAR = new StandardFieldType("monthOfYear", 1);
    public static final StandardFieldType DAY_OF_MONTH = new StandardFieldType("dayOfMonth", 2);

    public final int ordinal;

    public StandardFieldType(String name, int ordinal) {
        super(name);
        this.ordinal = ordinal;
    }
}
