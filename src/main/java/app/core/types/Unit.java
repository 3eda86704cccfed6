package app.core.types;

/**
 * The type with only one value: the Unit object.
 */
public final class Unit {
	
	/**
	 * equals is not overridden, so no other Unit equals INSTANCE.
	 */
	public static final Unit INSTANCE = new Unit();
	
	@Override
	public final String toString() {
		return "kotlin.Unit";
	}
}
