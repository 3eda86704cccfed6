// Stand-in for Google datatransport's JobInfoScheduler (WorkScheduler).
package session;

import android.content.Context;

import sessiondata.SessionData;

public class JobInfoScheduler {
    public JobInfoScheduler(Context context, SessionData eventStore, SchedulerConfig config) {
    }
}
