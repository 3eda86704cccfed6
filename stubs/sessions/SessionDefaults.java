// Stand-in for the default value of the sessions data store.
package sessions;

public final class SessionDefaults {
    public static final SessionDefaults DEFAULT = new SessionDefaults();
}
