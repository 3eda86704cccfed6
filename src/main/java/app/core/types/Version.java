/*
 * Version value with a single fixed code, 131349, and a shared CURRENT instance. Equality, hashing
 * and ordering use only the code, while toString returns a fixed string.
 */
package app.core.types;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
	
	public static final Version CURRENT = new Version();
	
	public final int code;
	
	public Version() {
		super();
		
		this.code = 131349;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof Version)) {
			return false;
		}
		
		return this.code == ((Version) obj).code;
	}
	
	@Override
	public final int hashCode() {
		return this.code;
	}
	
	@Override
	public final String toString() {
		return "2.1.21";
	}
	
	@Override
	public final int compareTo(Object obj) {
		Version other = (Version) obj;
		Intrinsics.checkNotNullParameter(other, "other");
		
		// The only constructor sets code 131349, so this returns 0 for any two Versions; a null
		// argument fails at checkNotNullParameter.
		return this.code - other.code;
	}
}
