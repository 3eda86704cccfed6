/*
 * Unchecked exception that carries only a message.
 */
package app.core.types;

public final class MessageException extends RuntimeException {
	public MessageException(final String message) {
		super(message);
	}
}
