// Stand-in for Kotlin's internal UNINITIALIZED_VALUE marker of lazy values.
package app.core.types;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
