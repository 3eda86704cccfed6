/*
 * Returns the Throwable held by a Failure, or null for any other value, null included.
 */
package app.core.types;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {
	public static final Throwable exceptionOrNull(Object $this$exceptionOrNull) {
		return $this$exceptionOrNull instanceof Failure ? ((Failure) $this$exceptionOrNull).exception : null;
	}
}
