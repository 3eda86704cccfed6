package app.errors;

public abstract class SilentException extends Exception {

  /**
   * Whether we are under surefire classloader
   */
  public static final boolean IS_TESTING = System.getProperty("surefire.test.class.path") != null;
  /**
   * Zero-length array that subclasses use when they have no frames to report.
   */
  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  public SilentException() {
  }

  // Stack traces are never filled in
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
