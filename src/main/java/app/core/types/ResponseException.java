package app.core.types;

import api.CallResponse;

public class ResponseException extends RuntimeException {
	public ResponseException(final CallResponse response) {
		// Needs a response with a non-null rawResponse. The message reads like "HTTP 404 Not
		// Found".
		super("HTTP " + response.rawResponse.code + " " + response.rawResponse.message);
	}
	
	public ResponseException(final String message) {
		super(message);
	}
	
	/**
	 * Constructs a new {@code Throwable} that includes the current stack
	 * trace, the specified detail message and the specified cause.
	 *
	 * @param message the detail message for this {@code Throwable}
	 * @param cause the cause for this {@code Throwable}
	 */
	public ResponseException(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Leaves both the message and the cause null.
	 */
	public ResponseException() {
	
	}
	
	public ResponseException(final Throwable cause) {
		super(cause);
	}
}
