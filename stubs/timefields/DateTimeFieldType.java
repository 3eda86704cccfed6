// Stand-in for Joda-Time's DateTimeFieldType.
package timefields;

public abstract class DateTimeFieldType {
    public final String name;

    protected DateTimeFieldType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
