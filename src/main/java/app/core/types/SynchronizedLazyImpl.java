/*
 * Computes a value once. After the value is set, getValue reads the volatile field without
 * locking; before that, it locks, rechecks, runs the initializer and then drops it. If the
 * initializer throws, the field stays unset and the next call retries. Serialization substitutes a
 * ValueHolder carrying the computed value.
 */
package app.core.types;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements Serializable {
	public Function0 initializer;
	
	public volatile Object _value;
	
	public final Object lock;
	
	public SynchronizedLazyImpl(Function0 initializer) {
		super();
		
		this.initializer = initializer;
		this._value = UninitializedValue.INSTANCE;
		this.lock = this;
	}
	
	public final T getValue() {
		final Object current = this._value;
		final UninitializedValue uninitialized = UninitializedValue.INSTANCE;
		if (current != uninitialized) {
			@SuppressWarnings("unchecked")
			T value = (T) current;
			return value;
		}
		Object computed;
		synchronized (lock) {
			computed = _value;
			// Another thread may have initialized the value in the meantime.
			if (computed == uninitialized) {
				final Function0 factory = initializer;
				Intrinsics.checkNotNull(factory);
				computed = factory.invoke();
				_value = computed;
				initializer = null;
			}
		}
		@SuppressWarnings("unchecked")
		T result = (T) computed;
		return result;
	}
	
	@Override
	public final String toString() {
		// The field is checked first, so printing never runs the initializer.
		return this._value == UninitializedValue.INSTANCE ? "Lazy value not initialized yet." : String.valueOf(this.getValue());
	}
	
	private final Object writeReplace() {
		return new ValueHolder<>(getValue());
	}
}
