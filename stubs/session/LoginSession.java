// Stand-in for Google datatransport's JobInfoScheduler (WorkScheduler).
package session;

import android.content.Context;

import sessiondata.SessionData;

public class LoginSession {
    public LoginSession(Context context, SessionData eventStore, TokenProvider config) {
    }
}
