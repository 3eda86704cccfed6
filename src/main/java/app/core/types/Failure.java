/*
 * Wraps a non-null Throwable as a failed result, which ResultKt.exceptionOrNull unwraps.
 * Construction throws on null, and equality and hashing follow the wrapped exception.
 */
package app.core.types;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {
	
	public final Throwable exception;
	
	public Failure(Throwable exception) {
		super();
		Intrinsics.checkNotNullParameter(exception, "exception");
		this.exception = exception;
	}
	
	@Override
	public final boolean equals(Object object) {
		return object instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) object).exception);
	}
	
	@Override
	public final int hashCode() {
		return this.exception.hashCode();
	}
	
	@Override
	public final String toString() {
		return "Failure(" + this.exception + ')';
	}
}
