// Stand-in for Firebase Crashlytics' CrashlyticsController (nothing is ever reported here).
package crash;

import java.util.concurrent.Executor;

import taskutil.TaskUtils;
import tasks.Task;

public class ReportController {
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();
    public final Workers workers = new Workers();

    public static Task logExceptionEvents(ReportController controller) {
        return TaskUtils.forResult(null);
    }

    /** Stand-in for Crashlytics' SessionReportingCoordinator. */
    public static final class ReportCoordinator {
        public Task sendReports(Executor executor, String sessionId) {
            return TaskUtils.forResult(null);
        }
    }

    /** Stand-in for Crashlytics' background workers. */
    public static final class Workers {
        /**
         * Runs each task on the calling thread, unlike Crashlytics' background workers.
         */
        public final Executor executor = Runnable::run;
    }
}
