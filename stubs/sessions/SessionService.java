// Stand-in for Google Mobile Ads' JavaScript session service (open sessions by id).
package sessions;

import com.google.android.gms.internal.ads.cs;

import java.util.HashMap;

public final class SessionService {
    public final HashMap<String, cs> sessions = new HashMap<>();

    public static void startSession(SessionService service, String sessionId) {
        service.sessions.put(sessionId, new cs());
    }
}
