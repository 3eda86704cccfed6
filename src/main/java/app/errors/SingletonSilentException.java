/*
 * Provides one shared SilentException whose stack trace is set to an empty array at class load.
 */
package app.errors;

public final class SingletonSilentException extends SilentException {
  public static final SingletonSilentException INSTANCE = new SingletonSilentException();

  static {
    INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
  }

  public SingletonSilentException() {
  }
}
