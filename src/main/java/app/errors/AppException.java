package app.errors;

/**
 * Checked exception, so callers must catch or declare it; it carries a message, a cause, or
 * neither.
 */
public final class AppException extends Exception
{
    /**
     * Constructs an <code>AppException</code> with no detail message.
     * A detail message is a String that describes this particular exception.
     */
    public AppException()
    {
        super();
    }

    /**
     * Constructs an <code>AppException</code> with the specified detail message.
     * A detail message is a String that describes this particular exception.
     *
     * @param s the String that contains a detailed message
     */
    public AppException(String s)
    {
        super(s);
    }

    /**
     * Constructs an <code>AppException</code> with the specified cause.
     *
     * @param s the cause of this exception
     */
    public AppException(Throwable s)
    {
        // As with Throwable, the detail message becomes the cause's toString when the cause is
        // non-null.
        super(s);
    }
}
