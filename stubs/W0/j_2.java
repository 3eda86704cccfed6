// Stand-in for WorkManager's ListenableWorker.Result.Retry.
package W0;

public final class j_2 {
}
