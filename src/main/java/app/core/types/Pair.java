/*
 * Immutable two-value holder that prints as "(first, second)", with equals and hashCode covering
 * both parts and accepting null parts.
 */
package app.core.types;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<T1, T2> implements Serializable {
	
	public final T1 first;
	
	public final T2 second;
	
	public Pair(T1 first, T2 second) {
		super();
		
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final String toString() {
		return new StringBuilder().append('(').append(this.first).append(", ").append(this.second).append(')').toString();
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof ignores type arguments, so pairs of different declared types are equal when
		// their parts are.
		if (!(obj instanceof Pair)) {
			return false;
		}
		
		if (!Intrinsics.areEqual(this.first, ((Pair<?, ?>) obj).first)) {
			return false;
		}
		
		return Intrinsics.areEqual(this.second, ((Pair<?, ?>) obj).second);
	}
	
	@Override
	public final int hashCode() {
		T1 component1 = this.first;
		int i = 0;
		// A null part hashes as 0, so the result is 31 times the first part's hash plus the
		// second's; (null, x) hashes like x.
		int hashCode = (component1 == null ? 0 : component1.hashCode()) * 31;
		T2 component2 = this.second;
		if (component2 != null) {
			i = component2.hashCode();
		}
		return hashCode + i;
	}
}
