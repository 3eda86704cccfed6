// Stand-in for WorkManager's ListenableWorker.Result.Failure.
package W0;

public final class i_2 {
}
