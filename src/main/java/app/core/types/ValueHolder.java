package app.core.types;

import java.io.Serializable;

// Serialized in place of a lazy value
public final class ValueHolder<T> implements Serializable {
	
	/**
	 * May be null; toString then returns the text "null".
	 */
	public final T value;
	
	public ValueHolder(T value) {
		super();
		this.value = value;
	}
	
	@Override
	public final String toString() {
		return String.valueOf(value);
	}
}
