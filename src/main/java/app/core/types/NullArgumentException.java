/*
 * NullPointerException subtype created with a message only.
 */
package app.core.types;

public final class NullArgumentException extends NullPointerException {
	public NullArgumentException(final String message) {
		super(message);
	}
}
