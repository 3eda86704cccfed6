/*
 * Runs one of three deferred actions on a scheduler thread, chosen by `kind` and cast from
 * `target`: case 0 updates a session object and records the current elapsed time on the tracker,
 * case 1 logs and starts an upload, and every other kind sends one queued trigger broadcast. Each
 * case casts `target` to a different type, so `kind` and `target` must be paired when the runnable
 * is built.
 */
package analytics.core;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.C1_2;

import compat.BroadcastCompat;

public final class ActionRunnable extends BaseRunnable {
    /**
     * Selects the branch in run; 0 and 1 are explicit cases and any other value takes the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(final Object target, final Scheduler worker, final int kind) {
        super(worker);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            final C1_2 sessionTimer = (C1_2) this.target;
            final Controller controller = (Controller) sessionTimer.z;
            controller.checkThread();
            final AppMeasurementService service = (AppMeasurementService) controller.service;
            // The getClass call throws a NullPointerException if core is null, so a missing core
            // fails before the clock is read.
            service.core.getClass();
            // Passes the current elapsed time with two false flags, and the same clock is then
            // recorded on the tracker.
            sessionTimer.c(SystemClock.elapsedRealtime(), false, false);
            final EventTracker tracker = service.tracker;
            AppMeasurementService.checkInitialized(tracker);
            service.core.getClass();
            tracker.recordTime(SystemClock.elapsedRealtime());
            break;
        case 1:
            final UploadController uploadController = (UploadController) this.target;
            uploadController.prepare();
            final AppMeasurementService service2 = (AppMeasurementService) uploadController.service;
            final DiagnosticsLogger logger = service2.logger;
            AppMeasurementService.requireLogger(logger);
            logger.info.log("Starting upload from DelayedRunnable");
            uploadController.uploader.upload();
            break;
        default:
            final BatchUploader batchUploader = (BatchUploader) this.target;
            batchUploader.getExecutor().checkThread();
            // pollFirst takes the oldest pending package name and returns null when the queue is
            // empty, in which case no broadcast is sent.
            final String s = (String) batchUploader.pendingUris.pollFirst();
            if (s != null) {
                batchUploader.getClock().getClass();
                // Recorded before the broadcast, so the timestamp is updated even if sending
                // fails.
                batchUploader.lastTriggerTime = SystemClock.elapsedRealtime();
                final DiagnosticsLogger logger2 = batchUploader.getLogger();
                logger2.info.logWith(s, "Sending trigger URI notification to app");
                final Intent intent = new Intent();
                intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                intent.setPackage(s);
                final Context context = batchUploader.host.context;
                // Below API 34 a plain broadcast is sent; from 34 on, options built from makeBasic
                // and adjusted by applyOptions are passed as a bundle.
                if (Build.VERSION.SDK_INT < 34) {
                    context.sendBroadcast(intent);
                }
                else {
                    BroadcastCompat.sendBroadcast(context, intent, BroadcastCompat.applyOptions(BroadcastOptions.makeBasic()).toBundle());
                }
            }
            // Runs whether or not a name was dequeued, so scheduling continues after the queue is
            // drained.
            batchUploader.scheduleNext();
            break;
        }
    }
}
