/*
 * Packs many small, unrelated jobs into one Runnable, with the integer kind choosing which job
 * run() performs. The target and payload fields hold that job's objects, and each branch casts
 * them to the types it expects. The longer jobs live in private helpers: request timeout, worker
 * result delivery, app set ID lookup, script evaluation and sequential queue draining. Two jobs
 * reuse the mutable target to hold the task currently running, and toString reads it for kind 28.
 * Extra constructors fix the kind for kinds 2, 28 and 1, while the general ones take it from the
 * caller.
 */
package app.tasks;

import adapters.AttendeeItemHolder;

import adclient.AdClientConfig;
import adclient.AdClientRegistry;
import adclient.AdViewHolder;

import adlog.ErrorLogger;

import ads.InterstitialAdManager;

import adprefs.AdLog;
import adprefs.AdPreferences;

import analytics.core.AppMeasurementService;
import analytics.core.DiagnosticsLogger;
import analytics.core.SgtmUploader;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import api.ApiConnection;
import api.ApiKey;
import api.ApiManager;
import api.SignInHandler;
import api.ValueHolder;

import app.ads.interstitial.InterstitialAdapter;
import app.task.JavascriptSupport;
import app.task.PendingValue;
import app.task.ScriptWebView;
import app.task.ValueSource;

import appset.AppSetClient;
import appset.AppSetException;

import appsetid.AppSetIdInfo;

import attendees.Attendee;

import clients.ApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.Vk;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;

import common.AccountAccessor;
import common.BinderProxy;
import common.Checks;

import constraints.ConstraintWatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.CoroutineExceptions;

import dayview.DayView;

import dispatch.BoundedDispatcher;


import events.CalendarEvent;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import androidx.core.util.Consumer;

import holders.CallbackHolder;

import ipc.IpcException;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.view.event.AttendeesView;

import messaging.ConnectionRunnable;
import messaging.IpcRequest;
import messaging.MessengerConnection;

import model.WorkItem;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.ClientConnectionCallback;
import overlay.OverlayController;
import overlay.OverlayHost;

import parcel.AdServices;
import parcel.MessengerWrapper;
import parcel.TaskCallback;

import recreate.ActivityRecreation;
import recreate.RecreationCallbacks;

import scheduler.TaskDispatcher;

import scheduling.DelayedWorkRunner;

import sequential.QueueExecutor;

import serial.SerialExecutor;

import signals.CachedSignalRequest;
import signals.DiskCacheManager;
import signals.PrefsStore;
import signals.SignalCollector;
import signals.SignalResult;
import signals.TaggingJsInterface;

import tasks.Task;
import tasks.TaskSource;

import text.Strings;

import trackers.StateTracker;

import triggers.TriggerCallback;

import views.AdContainerView;

import work.RetryResult;
import work.WorkLogger;

import wrapper.ObjectHandle;
import wrapper.WrappedObject;

/** Runnable whose work is chosen by {@code kind}; {@code target} and {@code payload} carry that work's objects. */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run() and toString(). Every value from 0 to 28 has its own case in
     * run(); any other value falls to the default branch, which shows an interstitial.
     */
    public final int kind;
    /**
     * Not final because drainQueue and case 23 overwrite it with the task they are about to run.
     * Kind 28's toString then reads it back to report the running task.
     */
    public Object target;
    public final Object payload;

    /**
     * The caller must pair kind with objects of the exact types that branch casts target and
     * payload to; a mismatch only surfaces as a ClassCastException when run() executes.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Holds the connection's monitor so the lookup, removal and failure of the request form one
     * step relative to other code synchronized on the same connection.
     */
    private void timeoutRequest() {
        final MessengerConnection connection = (MessengerConnection) this.target;
        final int requestId = ((IpcRequest) this.payload).requestId;
        synchronized (connection) {
            // Null means nothing is pending under this id any more, so the timeout does nothing
            // and returns.
            IpcRequest thisRequest = (IpcRequest) connection.pendingRequests.get(requestId);
            if (thisRequest == null) {
                return;
            }
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            connection.pendingRequests.remove(requestId);
            // Fails the request with a new IpcException that has no cause. It is removed from
            // pendingRequests first, so a second lookup under this id finds nothing.
            thisRequest.fail(new IpcException("Timed out waiting for response", null));

            // Runs only after the removal, so maybeUnbind sees the pending map without this
            // request.
            connection.maybeUnbind();
        }
    }

    /**
     * Works under the worker's C monitor and branches on D. When D is true, a new RetryResult goes
     * to E.j; otherwise the ResultFuture held in target goes to E.l.
     */
    private void deliverWorkerResult() {
        synchronized (((ConstraintTrackingWorker) this.payload).C) {
            if (((ConstraintTrackingWorker) this.payload).D) {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
                worker.E.j(new RetryResult());
            } else {
                ((ConstraintTrackingWorker) this.payload).E.l((ResultFuture) this.target);
            }
        }
    }

    /**
     * Reuses a stored app set ID while it has not expired; otherwise it generates and stores a
     * fresh one. Any storage failure is set on the task as an exception and returns before
     * setResult, so the task gets either a result or an exception, never both.
     */
    private void fetchAppSetId() {
        final AppSetClient client = (AppSetClient) this.target;
        Context context = ((Context) client.context);
        // A null default means no ID is stored yet, which sends control to the generation branch
        // below.
        String appSetId = AppSetClient.getStorage(context).getString("app_set_id", null);
        // -1 marks a missing last-used time and is left unshifted. The later check
        // currentTimeMillis() <= -1 is then false, so an ID without a last-used time gets
        // replaced.
        long appSetIdExpirationTime = AppSetClient.getStorage((Context) client.context)
                .getLong("app_set_id_last_used_time", -1L);
        if (appSetIdExpirationTime != -1L) {
            // App set IDs expire 390 days after their last use
            appSetIdExpirationTime += 33696000000L;
        }
        final TaskSource taskSource = (TaskSource) this.payload;
        final Task task = taskSource.task;
        // Example: last used at 1,000 ms gives an expiry of 33,697,000 s in ms terms, that is
        // 33,696,001,000. A stored ID is reused while the clock reads at most that value.
        if (appSetId != null && System.currentTimeMillis() <= appSetIdExpirationTime) {
            // App set ID is cached
            try {
                // Only refreshes the last-used time; an AppSetException here fails the task even
                // though a valid ID was found.
                AppSetClient.updateLastUsedTime(context);
            } catch (AppSetException e) {
                task.setException(e);
                return;
            }
        } else {
            // A fresh random UUID string becomes the new ID when none is stored or the stored one
            // has expired.
            UUID u = UUID.randomUUID();
            String str = new String(u.toString());
            appSetId = str;
            try {
                // commit() writes synchronously and returns false on failure. That false is turned
                // into an AppSetException, so a new ID is never handed out unless it was saved.
                if (context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
                    AppSetClient.updateLastUsedTime(context);
                    SharedPreferences sharedPrefs = context.getSharedPreferences("app_set_id_storage", 0);
                    long currentTime = System.currentTimeMillis();
                    // The creation time is written in a separate commit after the ID and last-used
                    // time. If only this write fails, the ID stays stored but the task still
                    // fails.
                    if (!sharedPrefs.edit().putLong("app_set_id_creation_time", currentTime)
                            .commit()) {
                        // The log line includes the package name when it is non-empty; otherwise
                        // it logs the bare message.
                        String valueOf = String.valueOf(context.getPackageName());
                        if (valueOf.length() != 0) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App ".concat(valueOf));
                        } else {
                            Log.e("AppSet", new String("Failed to store app set ID creation time for App "));
                        }
                        throw new AppSetException(
                                "Failed to store the app set ID creation time.");
                    }
                } else {
                    String valueOf2 = String.valueOf(context.getPackageName());
                    if (valueOf2.length() != 0) {
                        Log.e("AppSet", "Failed to store app set ID generated for App ".concat(valueOf2));
                    } else {
                        Log.e("AppSet", new String("Failed to store app set ID generated for App "));
                    }
                    throw new AppSetException("Failed to store the app set ID.");
                }
            } catch (AppSetException e2) {
                task.setException(e2);
                return;
            }
        }

        // Reached only on success, with either the reused or the newly stored ID; the second
        // argument 1 is passed as it stands.
        taskSource.setResult(new AppSetIdInfo(appSetId, 1));
    }

    /**
     * Whether evaluateJavascript works is probed once and cached in the static
     * JavascriptSupport.evaluateSupported, so every instance shares the first probe's answer.
     */
    private void evaluateScript() {
        final WebView x = (ScriptWebView) this.target;
        final String y = (String) this.payload;
        final boolean z;
        synchronized (JavascriptSupport.class) {
            // Null means not probed yet. Once set to TRUE or FALSE it is never cleared here, so
            // the probe runs at most once per class load.
            if (JavascriptSupport.evaluateSupported == null) {
                try {
                    // The probe script is an empty function, so it has no effect. The only
                    // information gained is whether the call throws IllegalStateException.
                    x.evaluateJavascript("(function(){})()", null);
                    JavascriptSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException thr) {
                    JavascriptSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            // Read inside the class lock so it cannot see a half-finished probe; the real
            // evaluation below runs outside the lock.
            z = JavascriptSupport.evaluateSupported;
        }
        if (z) {
            x.evaluateJavascript(y, null);
        } else {
            // The fallback prefixes the script with the javascript: scheme; for example, the
            // script f() is loaded as javascript:f().
            x.loadUrl("javascript:".concat(y));
        }
    }

    /**
     * RuntimeExceptions are already caught per task inside drainQueue, so only an Error reaches
     * here. Resetting workerState to 1 under the queue lock keeps the state from staying at 4
     * after this worker has stopped; the Error is then rethrown unchanged.
     */
    private void runGuarded() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((QueueExecutor) this.payload).queue) {
                // 1 = IDLE
                ((QueueExecutor) this.payload).workerState = 1;
            }
            throw e;
        }
    }

    /**
     * The first pass claims the worker under the queue lock: it returns at once if the state is
     * already 4, otherwise it sets 4 and increments workerRunCount. Later passes only poll. Each
     * task runs outside the lock, and an empty queue sets state 1 in the same locked block as the
     * poll, so the empty check and the state change cannot be separated.
     */
    public void drainQueue() {
        boolean interrupted = false;
        try {
            boolean hasSetRunning = false; // did WE set the state to RUNNING
            while (true) {
                synchronized (((QueueExecutor) this.payload).queue) {
                    // Checked only on the first pass; once this worker has set the state itself,
                    // later passes skip straight to polling.
                    if (!hasSetRunning) {
                        // 4 = RUNNING
                        if (((QueueExecutor) this.payload).workerState == 4) {
                            // Someone else started to run, we're done.
                            return;
                        }
                        ((QueueExecutor) this.payload).workerRunCount++;
                        ((QueueExecutor) this.payload).workerState = 4;
                        hasSetRunning = true;
                    }
                    // poll() returns null on an empty queue. The task is kept in target so
                    // toString can report it while it runs.
                    target = (Runnable) ((QueueExecutor) this.payload).queue.poll();
                    if (target == null) {
                        // 1 = IDLE
                        ((QueueExecutor) this.payload).workerState = 1;
                        return;
                    }
                }
                // Remove the interrupt bit before we call a runnable so that we don't
                // accidentally go on to execute future runnables.
                interrupted |= Thread.interrupted();
                // Always run while not holding the lock, to avoid deadlocks.
                try {
                    ((Runnable) target).run();
                } catch (RuntimeException locallyCaught) {
                    // Log it and keep going.
                    QueueExecutor.log.log(
                            Level.SEVERE,
                            "Exception while executing runnable "
                                    + ((Runnable) target),
                            locallyCaught);
                } finally {
                    // Cleared in finally, even after a failure, so toString reports the queue
                    // state and the finished task is no longer referenced here.
                    target = null;
                }
            }
        } finally {
            // Restores the interrupt status collected across all tasks for the calling thread,
            // whichever way the loop ended.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Each case below casts target and payload to the types it needs. Most cases break, but some
     * return from inside.
     */
    @Override
    public void run() {
        switch (kind) {
            // A failure in one task is passed to CoroutineExceptions.handle, and the loop moves
            // on. After the 16th task has run, i reaches 16 with task 17 already in target. This
            // runnable then goes back to the dispatcher and returns, so task 17 runs on a later
            // dispatch.
            case 23: {
                int i = 0;
                while (true) {
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable t) {
                        CoroutineExceptions.handle(EmptyCoroutineContext.INSTANCE, t);
                    }

                    BoundedDispatcher owner = (BoundedDispatcher) payload;

                    Runnable nextTaskToExecute = owner.nextTask();
                    // The loop ends when the owner has no more work, with target still holding the
                    // last task that ran.
                    if (nextTaskToExecute == null) {
                        return;
                    }
                    // Storing the next task in target means a re-dispatched instance starts with
                    // it, since the loop's first step runs target.
                    target = nextTaskToExecute;
                    i++;
                    if (i < 16) {
                        continue;
                    }

                    // After 16 tasks hand the worker back to the dispatcher so others get a turn
                    TaskDispatcher dispatcher = owner.dispatcher;
                    dispatcher.dispatch(owner, this);

                    return;
                }
            }
            // scheduleNext sits in finally, so the serial executor moves to its next task even
            // when the callback throws.
            case 22: {
                SerialExecutor executor = (SerialExecutor) target;
                try {
                    Runnable callback = (Runnable) payload;
                    callback.run();
                } finally {
                    executor.scheduleNext();
                }

                break;
            }
            // For each watcher, the tracker's currentState is read, stored as that watcher's
            // currentValue and passed to updateCallback with the watcher's own callback. The list
            // size is read once before the loop.
            case 21: {
                ArrayList constraintControllers = (ArrayList) target;
                for (int i = 0, size = constraintControllers.size(); i < size; i++) {

                    ConstraintWatcher controller = (ConstraintWatcher) constraintControllers.get(i);
                    // Read afresh on each iteration rather than once for all watchers.
                    Object state = ((StateTracker) payload).currentState;
                    controller.currentValue = state;
                    controller.updateCallback(controller.callback, state);
                }
                break;
            }
            // Handles a sign-in outcome. The outer ConnectionResult's x field is compared with 0,
            // and a non-zero value is reported straight to the handler's callback. Every path
            // through this case ends by disconnecting the sign-in client.
            case 20: {
                zak zakVar = (zak) target;
                ConnectionResult connectionResult = zakVar.x;
                if (connectionResult.x == 0) {
                    SignInHandler handler = (SignInHandler) payload;
                    zav zavVar = zakVar.y;
                    // The nested zav must be present once the outer check has passed;
                    // Checks.checkNotNull guards that before its fields are read.
                    Checks.checkNotNull(zavVar);
                    ConnectionResult connectionResult2 = zavVar.y;
                    // A non-zero inner result is logged with Log.wtf and reported as a failure,
                    // even though the outer result passed.
                    if (connectionResult2.x != 0) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        handler.callback.onFailure(connectionResult2);
                        handler.signInClient.disconnect();
                    } else {
                        ClientConnectionCallback callback = handler.callback;
                        IBinder accessorBinder = zavVar.x;
                        AccountAccessor accessor = null;
                        // queryLocalInterface returns the in-process object when the binder is
                        // local. A remote binder is wrapped in a BinderProxy with the same
                        // interface descriptor; a null binder leaves accessor null.
                        if (accessorBinder != null) {
                            IInterface queryLocalInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) queryLocalInterface;
                            } else {
                                accessor = new BinderProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                            }
                        }
                        Set set;
                        // Both the accessor and the handler's scopes are required. They are stored
                        // on the callback so case 19 can use them when the connection later comes
                        // up, and they are used at once only if the callback is already connected.
                        if (accessor != null && (set = handler.scopes) != null) {
                            callback.accountAccessor = accessor;
                            callback.scopes = set;
                            if (callback.connected) {
                                ((ApiClient) callback.client).getRemoteService(accessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or missing scopes is reported as a failure with a
                            // new ConnectionResult(4).
                            callback.onFailure(new ConnectionResult(4));
                        }
                        handler.signInClient.disconnect();
                    }
                } else {
                    ((SignInHandler) payload).callback.onFailure(connectionResult);
                    ((SignInHandler) payload).signInClient.disconnect();
                }
                break;
            }

            // Nothing happens when no ApiConnection is registered for the callback's apiKey. A
            // result whose x field is 0 marks the callback connected and fetches the remote
            // service; any other result goes to onConnectionFailed.
            case 19: {
                ClientConnectionCallback callback = (ClientConnectionCallback) payload;
                ApiConnection connection = (ApiConnection) ((ApiManager) callback.apiManager).connections
                        .get((ApiKey) callback.apiKey);
                if (connection != null) {
                    ConnectionResult result = (ConnectionResult) target;
                    if (result.x == 0) {
                        callback.connected = true;
                        ApiClient client = (ApiClient) callback.client;
                        // Clients that need sign-in use the accessor and scopes stored by case 20.
                        // If no accessor has arrived yet, nothing is fetched here.
                        if (client.requiresSignIn()) {
                            if (callback.connected) {
                                AccountAccessor accessor = (AccountAccessor) callback.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) callback.scopes);
                                }
                            }
                        } else {
                            // Clients without sign-in ask for the service with a null accessor and
                            // their own scopes. A SecurityException disconnects the client and
                            // reports a ConnectionResult(10).
                            try {
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(result, null);
                    }
                }
                break;
            }
            // Logs the work item's id, then schedules that single item by wrapping it in a
            // one-element array.
            case 18: {
                WorkLogger logger = WorkLogger.get();
                String str = DelayedWorkRunner.TAG;
                WorkItem workSpec1 = ((WorkItem) target);
                logger.debug(str, Strings.concat("Scheduling work ", workSpec1.id));
                DelayedWorkRunner runner = ((DelayedWorkRunner) payload);
                runner.scheduler.schedule(new WorkItem[]{workSpec1});
                break;
            }
            case 17:
                timeoutRequest();
                break;
            // The whole handshake runs under the connection's monitor. A null binder or a
            // RemoteException from building the MessengerWrapper both go to handleDisconnect; the
            // exception path returns early.
            case 16: {
                MessengerConnection connection = (MessengerConnection) target;
                IBinder binder = (IBinder) payload;
                synchronized (connection) {
                    if (binder == null) {
                        connection.handleDisconnect("Null service connection");
                    } else {
                        try {
                            connection.messenger = new MessengerWrapper(binder);
                        } catch (RemoteException e) {
                            connection.handleDisconnect(e.getMessage());
                            return;
                        }
                        // Set only after the messenger is built. Further work then continues on
                        // the client's executor through a ConnectionRunnable with argument 0.
                        connection.state = 2;
                        ((ScheduledExecutorService) connection.client.executor)
                                .execute(new ConnectionRunnable(connection, 0));
                    }
                }
                break;
            }
            // Hands payload, uncast, to the Consumer held in target.
            case 15:
                ((Consumer) target).accept(payload);
                break;
            // The holder may hold no listener, in which case the retrieved typeface is dropped.
            case 14: {
                CallbackHolder holder = (CallbackHolder) target;
                FontCallback listener = (FontCallback) holder.value;
                if (listener != null) {
                    Typeface typeface = (Typeface) payload;
                    listener.onFontRetrieved(typeface);
                }
                break;
            }
            // Parses the payload string into a Uri and lets one of two signal objects rewrite it.
            // The signal appender is used only when the flag read through flags.a(W7.Yb) is true
            // and the appender is non-null; otherwise clickSignals does the rewrite.
            case 13: {
                TaggingJsInterface jsInterface = (TaggingJsInterface) target;
                Uri uri = Uri.parse((String) payload);
                try {
                    boolean useSignalAppender = (Boolean) AdClientConfig.instance.flags.a(W7.Yb);
                    WebView webView = jsInterface.webView;
                    Context context = jsInterface.context;
                    xq signalAppender = useSignalAppender ? jsInterface.signalAppender : null;
                    if (signalAppender != null) {
                        uri = signalAppender.a(uri, context, webView, null);
                    } else {
                        uri = jsInterface.clickSignals.a(uri, context, webView, null);
                    }
                } catch (l5_2 e) {
                    ErrorLogger.error("Failed to append the click signal to URL: ", e);
                    AdServices.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                jsInterface.clickHandler.a(uri.toString(), null, null, null);
                break;
            }
            // Writes one cache entry per key: "sr" holds the params and the JSON signal
            // dictionary, "rs" the encoded response and "ts_ms" the write time. Nothing is written
            // when the key is empty or the cache manager is disabled.
            case 12: {
                CachedSignalRequest request = (CachedSignalRequest) target;
                SignalResult result = (SignalResult) payload;
                DiskCacheManager cacheManager = request.cacheManager;
                String cacheKey = request.cacheKey;
                if (!TextUtils.isEmpty(cacheKey) && !cacheManager.isDisabled()) {
                    JSONObject entry = new JSONObject();
                    String serialized = null;
                    try {
                        JSONObject signalRequest = new JSONObject();
                        signalRequest.put("params", result.params);
                        signalRequest.put("signal_dictionary",
                                AdClientRegistry.instance.jsonUtil.toJson(result.signalBundle));
                        entry.put("sr", signalRequest);
                        String response = result.response;
                        if (TextUtils.isEmpty(response)) {
                            // Nothing is cached without a response
                            serialized = "";
                        } else {
                            // Flag value 10 combines Base64.NO_WRAP (2) and Base64.URL_SAFE (8),
                            // so the text has no line breaks and uses - and _ in place of + and /.
                            entry.put("rs", Base64.encodeToString(
                                    DiskCacheManager.normalize(response).getBytes(StandardCharsets.UTF_8), 10));
                            entry.put("ts_ms", System.currentTimeMillis());
                        }
                    } catch (JSONException e) {
                        // After a JSONException, serialized is still null, so whatever fields were
                        // put before the failure are still serialized and written.
                        AdServices.instance.errorReporter.report("DiskCachingManager.createStringToWrite", e);
                    }
                    if (serialized == null) {
                        serialized = entry.toString();
                    }
                    if (!TextUtils.isEmpty(serialized)) {
                        PrefsStore store = cacheManager.store;
                        // Loads the store before its editor is used; the commit then happens under
                        // the store's lock.
                        store.ensureLoaded();
                        synchronized (store.lock) {
                            store.editor.putString(cacheKey, serialized).commit();
                        }
                    }
                }
                break;
            }
            case 11: {
                // Only the first array element is used, and a null element adds nothing. Otherwise
                // the result of zs.C(signal) goes to the front of pendingSignals.a while
                // synchronized on pendingSignals.
                ok signal = ((ok[]) payload)[0];
                if (signal != null) {
                    Gq pendingSignals = ((SignalCollector) target).pendingSignals;
                    nw entry = zs.C(signal);
                    synchronized (pendingSignals) {
                        pendingSignals.a.addFirst(entry);
                    }
                }
                break;
            }
            // Adds the Attendee in target to the AttendeesView taken from the holder's view.
            case 10: {
                AttendeesView attendeesView = (AttendeesView) ((AttendeeItemHolder) payload).view;
                attendeesView.addAttendee((Attendee) target);
                break;
            }
            // Stops an activity through reflection. The variant that takes a reason string is used
            // when performStopWithReason is non-null; otherwise performStop is called with the
            // same token and false.
            case 9: {
                try {
                    Method performStopActivity = ActivityRecreation.performStopWithReason;
                    Object activityThread = target;
                    Object token = payload;
                    if (performStopActivity != null) {
                        performStopActivity.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreation.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain "Unable to stop" RuntimeException is rethrown; other ones are ignored
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }

                break;
            }
            // Removes the RecreationCallbacks in payload from the Application in target.
            case 8: {
                Application application = (Application) target;
                application.unregisterActivityLifecycleCallbacks((RecreationCallbacks) payload);
                break;
            }
            // Records payload as the activity the callbacks treat as being recreated.
            case 7: {
                RecreationCallbacks recreaterCallbacks = (RecreationCallbacks) target;
                recreaterCallbacks.recreatingActivity = payload;
                break;
            }
            // Installs a new event list and rebuilds the derived data from it. That includes the
            // all-day list, layout caches, per-day all-day counts, the hasAllDayEvent flags and
            // earliest start hours. It then re-lays out and either cross-fades or redraws. animate
            // is computed first, before lastReloadedJulianDay is overwritten.
            case 6: {
                DayView dayView = (DayView) payload;
                boolean animate = dayView.firstJulianDay != dayView.lastReloadedJulianDay;

                // Keep the new event list and rebuild the list of all-day events.
                ArrayList<CalendarEvent> events = (ArrayList<CalendarEvent>) target;
                dayView.events = events;
                dayView.lastReloadedJulianDay = dayView.firstJulianDay;
                if (dayView.allDayEvents == null) {
                    dayView.allDayEvents = new ArrayList<CalendarEvent>();
                } else {
                    dayView.allDayEvents.clear();
                }

                for (CalendarEvent event : events) {
                    if (event.isAllDay()) {
                        dayView.allDayEvents.add(event);
                    }
                }
                // Reset the layout caches
                if (dayView.layouts == null || (dayView.layouts.length < events.size())) {
                    dayView.layouts = new StaticLayout[events.size()];
                } else {
                    Arrays.fill(dayView.layouts, null);
                }
                if (dayView.allDayLayouts == null || (dayView.allDayLayouts.length < dayView.allDayEvents.size())) {
                    dayView.allDayLayouts = new StaticLayout[events.size()];
                } else {
                    Arrays.fill(dayView.allDayLayouts, null);
                }

                ArrayList<CalendarEvent> events2 = dayView.events;
                int len = events2.size();
                // One counter per visible day; for example, firstJulianDay 100 and lastJulianDay
                // 106 give 7 slots.
                int[] columnEvents = new int[dayView.lastJulianDay - dayView.firstJulianDay + 1];
                Arrays.fill(columnEvents, 0);

                int maxColumns = 0;
                for (int i = 0; i < len; i++) {
                    CalendarEvent eventRange = events2.get(i);
                    if (eventRange.startDay > dayView.lastJulianDay || eventRange.endDay < dayView.firstJulianDay) {
                        continue; // Not visible
                    }
                    if (eventRange.isAllDay()) {
                        // Clamps to the visible range. An all-day event on days 98 to 101 with 100
                        // to 106 visible counts on indices 0 and 1 only.
                        int startDay = Math.max(eventRange.startDay, dayView.firstJulianDay);
                        int endDay = Math.min(eventRange.endDay, dayView.lastJulianDay);
                        for (int day = startDay; day <= endDay; day++) {
                            int day_index = day - dayView.firstJulianDay;
                            columnEvents[day_index]++;
                            if (maxColumns < columnEvents[day_index]) {
                                maxColumns = columnEvents[day_index];
                            }
                        }
                        // k is the start offset and n the length in days. For days 98 to 101 with
                        // firstJulianDay 100, k is -2 and n is 4, which become k 0 and n 2. If k
                        // plus n passes numDays, n is trimmed so only in-range flags are set.
                        int k = eventRange.startDay - dayView.firstJulianDay;
                        int n = eventRange.endDay - eventRange.startDay + 1;
                        if (k < 0) {
                            n += k;
                            k = 0;
                        }
                        if (k + n > dayView.numDays) {
                            n = dayView.numDays - k;
                        }

                        while (n > 0) {
                            dayView.hasAllDayEvent[k] = true;
                            n--;
                            k++;
                        }
                    } else {
                        int start = eventRange.startDay - dayView.firstJulianDay;
                        // Integer division by 60, so a startTime of 545 becomes 9. That value
                        // lowers earliestStartHour for the start day's column when that column is
                        // not before the first visible day.
                        int startTime = eventRange.startTime / 60;
                        if ((start >= 0) && (startTime < dayView.earliestStartHour[start])) {
                            dayView.earliestStartHour[start] = startTime;
                        }
                        int end = eventRange.endDay - dayView.firstJulianDay;
                        // The same division is applied to endTime, which lowers the end day's
                        // column when that index is below numDays.
                        int endTime = eventRange.endTime / 60;
                        if ((end < dayView.numDays) && (endTime < dayView.earliestStartHour[end])) {
                            dayView.earliestStartHour[end] = endTime;
                        }
                    }
                }

                // The largest number of all-day events on any single visible day, taken from the
                // per-day counters above.
                dayView.maxAllDayEvents = maxColumns;

                dayView.computeEventRows();
                // Set after computeEventRows so the next measure pass uses the new rows, and
                // selection is recomputed from the new data.
                dayView.remeasure = true;

                dayView.recomputeSelection = true;
                dayView.updateSelection();

                if (animate) {
                    if (dayView.eventsCrossFadeAnimation == null) {
                        // Created once and reused. ObjectAnimator drives the DayView's EventsAlpha
                        // property from 0 to 255 over 400 ms.
                        dayView.eventsCrossFadeAnimation = ObjectAnimator.ofInt(dayView, "EventsAlpha", 0, 255);
                        dayView.eventsCrossFadeAnimation.setDuration(400);
                    }
                    // Start the animation
                    dayView.eventsCrossFadeAnimation.start();
                } else {
                    dayView.invalidate();
                }

                break;
            }
            // Loads every stored setting into the AdPreferences object under its lock, using each
            // field's current value as the default. Missing keys therefore leave fields unchanged.
            // Any Throwable is reported and logged but not rethrown.
            case 5: {
                AdPreferences preferences = (AdPreferences) target;
                SharedPreferences sharedPreferences = ((Context) payload).getSharedPreferences("admob", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    Object lock = preferences.lock;
                    synchronized (lock) {
                        preferences.prefs = sharedPreferences;
                        preferences.editor = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        preferences.useHttps = preferences.prefs.getBoolean("use_https", preferences.useHttps);
                        preferences.contentUrlOptedOut = preferences.prefs.getBoolean("content_url_opted_out",
                                preferences.contentUrlOptedOut);
                        preferences.contentUrlHashes = preferences.prefs.getString("content_url_hashes",
                                preferences.contentUrlHashes);
                        preferences.gadIdless = preferences.prefs.getBoolean("gad_idless", preferences.gadIdless);
                        preferences.contentVerticalOptedOut = preferences.prefs.getBoolean(
                                "content_vertical_opted_out", preferences.contentVerticalOptedOut);
                        preferences.contentVerticalHashes = preferences.prefs.getString("content_vertical_hashes",
                                preferences.contentVerticalHashes);
                        preferences.versionCode = preferences.prefs.getInt("version_code", preferences.versionCode);
                        // When both p8.g.p() and flags.F are true, appSettings is replaced with an
                        // empty string and time 0 instead of the stored values.
                        if ((Boolean) p8.g.p() && AdClientConfig.instance.flags.F) {
                            preferences.appSettings = new rd("", 0L);
                        } else {
                            String settingsJson = preferences.prefs.getString("app_settings_json",
                                    preferences.appSettings.e);
                            long lastUpdateMs = preferences.prefs.getLong("app_settings_last_update_ms",
                                    preferences.appSettings.f);
                            preferences.appSettings = new rd(settingsJson, lastUpdateMs);
                        }
                        preferences.appLastBackgroundTimeMs = preferences.prefs.getLong(
                                "app_last_background_time_ms", preferences.appLastBackgroundTimeMs);
                        preferences.requestInSessionCount = preferences.prefs.getInt("request_in_session_count",
                                preferences.requestInSessionCount);
                        preferences.firstAdReqTimeMs = preferences.prefs.getLong("first_ad_req_time_ms",
                                preferences.firstAdReqTimeMs);
                        preferences.neverPoolSlots = preferences.prefs.getStringSet("never_pool_slots",
                                preferences.neverPoolSlots);
                        preferences.displayCutout = preferences.prefs.getString("display_cutout",
                                preferences.displayCutout);
                        preferences.appMeasurementNpa = preferences.prefs.getInt("app_measurement_npa",
                                preferences.appMeasurementNpa);
                        preferences.sdAppMeasureNpa = preferences.prefs.getInt("sd_app_measure_npa",
                                preferences.sdAppMeasureNpa);
                        preferences.sdAppMeasureNpaTs = preferences.prefs.getLong("sd_app_measure_npa_ts",
                                preferences.sdAppMeasureNpaTs);
                        preferences.inspectorInfo = preferences.prefs.getString("inspector_info",
                                preferences.inspectorInfo);
                        preferences.linkedDevice = preferences.prefs.getBoolean("linked_device",
                                preferences.linkedDevice);
                        preferences.linkedAdUnit = preferences.prefs.getString("linked_ad_unit",
                                preferences.linkedAdUnit);
                        preferences.inspectorUiStorage = preferences.prefs.getString("inspector_ui_storage",
                                preferences.inspectorUiStorage);
                        preferences.tcString = preferences.prefs.getString("IABTCF_TCString", preferences.tcString);
                        preferences.gadHasConsentForCookies = preferences.prefs.getInt("gad_has_consent_for_cookies",
                                preferences.gadHasConsentForCookies);
                        // A missing key yields the default "{}" and so an empty object. Malformed
                        // JSON only logs a warning, leaving nativeAdvancedSettings at its previous
                        // value while loading continues.
                        try {
                            preferences.nativeAdvancedSettings = new JSONObject(
                                    preferences.prefs.getString("native_advanced_settings", "{}"));
                        } catch (JSONException e) {
                            ErrorLogger.warn("Could not convert native advanced settings to json object", e);
                        }
                        // Runs last and still inside the lock, after every field has been filled.
                        preferences.onLoaded();
                    }
                } catch (Throwable e) {
                    AdServices.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
                    AdLog.error("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
                }
                break;
            }
            // Sets the bitmap as the background drawable of the host activity's window.
            case 4: {
                OverlayController controller = ((OverlayController) target);
                BitmapDrawable drawable = ((BitmapDrawable) payload);
                ((OverlayHost) controller.host).activity.getWindow().setBackgroundDrawable(drawable);
                break;
            }
            // Unwraps the View from the handle and adds it to the holder's container.
            case 3: {
                final ObjectHandle handle = (ObjectHandle) payload;
                final View view = (View) WrappedObject.unwrap(handle);
                ((AdContainerView) ((AdViewHolder) target).container).addView(view);
                break;
            }
            // Both readings come from SystemClock.elapsedRealtime, so wall-clock changes do not
            // affect the result. For example, a start of 5,000 and a current 5,250 record 250 ms
            // under cld_r.
            case 2: {
                long startTime = (Long) payload;
                long timeInMillis = SystemClock.elapsedRealtime() - startTime;
                TaskCallback.recordLatency((Vk) target, "cld_r", timeInMillis);
                break;
            }
            case 1: {
                // While the drag helper is still settling, run again on the next animation frame.
                int dragState = ((SwipeDismissBehavior) payload).getDragState();
                // The runnable posts itself again while settling goes on. It stops when the helper
                // is no longer settling.
                if (dragState == SwipeDismissBehavior.STATE_SETTLING) {
                    ((View) target).postOnAnimation(this);
                }
                break;
            }
            // Goes through runGuarded so an Error escaping a task still resets the worker state.
            case 28: {
                runGuarded();
                break;
            }
            case 27: {
                evaluateScript();
                break;
            }
            // Subscribes to the ValueSource with a kind-24 CallbackHolder wrapping the
            // PendingValue's AtomicReference, plus a j_2 built with 15.
            case 26: {
                AtomicReference valueRef = ((PendingValue) target).value;
                CallbackHolder holder = new CallbackHolder(24, valueRef);
                com.facebook.login.j_2 listener = new com.facebook.login.j_2(15);
                ((ValueSource) payload).subscribe(holder, listener);
                break;
            }
            case 25: {
                fetchAppSetId();
                break;
            }
            case 24: {
                deliverWorkerResult();
                break;
            }
            // The ResultFuture is passed to g_2.h. An ExecutionException reports its cause, while
            // RuntimeException and Error are reported as they are, and each failure breaks before
            // the success steps. On success, registering is cleared, backoffFactor goes back to 1,
            // a verbose line is logged and the next trigger registration starts.
            case 0: {
                final TriggerCallback callback = (TriggerCallback) payload;
                try {
                    com.facebook.appevents.g_2.h((ResultFuture) target);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    break;
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                    break;
                } catch (Error e) {
                    callback.onFailure(e);
                    break;
                }
                SgtmUploader uploader = (SgtmUploader) callback.uploader;
                // ensureOnWorker is called before any uploader state is touched, and
                // registerNextTrigger comes last so the next registration starts from the reset
                // state.
                uploader.ensureOnWorker();
                callback.onSuccess();
                uploader.registering = false;
                uploader.backoffFactor = 1;
                DiagnosticsLogger logger = ((AppMeasurementService) uploader.service).logger;
                AppMeasurementService.checkInitialized(logger);
                zzov trigger = (zzov) callback.trigger;
                logger.verbose.log(trigger.w, "Successfully registered trigger URI");
                uploader.registerNextTrigger();
                break;
            }
            // Sets the static interstitialShown flag before showing. The loading dialog is
            // dismissed only while the manager's activity is not finishing.
            default:
                CalendarAppClass.interstitialShown = true;
                ((InterstitialAdapter) target).show();
                InterstitialAdManager manager = ((InterstitialAdManager) payload);
                if (!manager.activity.isFinishing()) {
                    manager.loadingDialog.dismiss();
                }
        }
    }

    /**
     * Kind 0 builds its description through an AppSetClient named after this class, appending a
     * ValueHolder with the TriggerCallback at holderTail. Kind 28 reports the running task or else
     * the queue state, and every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                AppSetClient y = new AppSetClient(TaskRunnable.class.getSimpleName());
                ValueHolder holder = new ValueHolder(9);
                ((ValueHolder) y.holderTail).next = holder;
                y.holderTail = holder;
                holder.value = (TriggerCallback) payload;
                return y.toString();
            }
            case 28: {
                // Non-null only while drainQueue is running a task, since target is cleared after
                // each one.
                Runnable currentlyRunning = ((Runnable) target);
                String payloadStr = "";
                if (currentlyRunning != null) {
                    payloadStr = "SequentialExecutorWorker" + "{running="
                            + (currentlyRunning) + "}";
                } else {
                    String state;
                    // Maps 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING, and prints null
                    // for any other value.
                    switch (((QueueExecutor) payload).workerState) {
                        case 1:
                            state = "IDLE";
                            break;
                        case 2:
                            state = "QUEUING";
                            break;
                        case 3:
                            state = "QUEUED";
                            break;
                        case 4:
                            state = "RUNNING";
                            break;
                        default:
                            state = "null";
                    }
                    payloadStr = "SequentialExecutorWorker" + "{state=" + state + "}";
                }
                return payloadStr;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Fixes kind 2, with target and payload typed to match that branch's casts.
     */
    public TaskRunnable(TaskCallback callback, Vk target, Long payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the main constructor except for argument order: payload first, then target, then
     * kind.
     */
    public TaskRunnable(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 28. target starts null, so toString reports the queue state until drainQueue
     * stores a task.
     */
    public TaskRunnable(QueueExecutor payload) {
        this.kind = 28;
        this.payload = payload;
    }

    /**
     * Fixes kind 1, taking the behavior as payload and the View as target.
     */
    public TaskRunnable(SwipeDismissBehavior payload, View target, boolean flag) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
    }
}
