/*
 * Wraps a MeasurementManager so its callback-based calls can be awaited from Kotlin coroutines.
 * Each public method passes this instance to a static Impl counterpart. For status, source and
 * trigger calls, the Impl wraps the intercepted continuation in a PendingResult and prepares it.
 * It then gives the manager a DirectExecutor of kind 0 and a ResultCallback built on that result,
 * and returns getResult(). The web-source call instead starts a MeasurementSuspendLambda through
 * ScopeHelper inside a ContinuationWrapper.
 */
package app.ads.measurement;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import async.PendingResult;
import callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import launch.ScopeHelper;
import scoped.ContinuationWrapper;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Suspending wrapper around the platform MeasurementManager. */
public abstract class MeasurementFacade {
    /**
     * The static Impl methods can't use this, so they read the manager through their facade
     * argument.
     */
    public final MeasurementManager measurementManager;

    public MeasurementFacade(MeasurementManager measurementManager) {
        // Throws at construction on a null manager, so later calls through the field need no null
        // check.
        Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
        this.measurementManager = measurementManager;
    }

    public static Object registerAppSourceImpl(MeasurementFacade facade, AppSourceRequest request, Continuation<? super Unit> continuation) {
        new PendingResult(1, IntrinsicsKt.intercepted(continuation)).prepare();
        MeasurementManager manager = facade.measurementManager;
        throw null;
    }

    public static Object fetchApiStatusImpl(MeasurementFacade facade, Continuation<? super Integer> continuation) {
        PendingResult result = new PendingResult(1, IntrinsicsKt.intercepted(continuation));
        result.prepare();
        // DirectExecutor kind 0 runs the manager's callback on the thread that hands it to the
        // executor, with no extra hop.
        facade.measurementManager.getMeasurementApiStatus(new DirectExecutor(0), new ResultCallback(result));
        // Unlike the Unit-returning calls, whatever getResult yields is returned as is, so a
        // delivered status reaches the caller as its Integer.
        return result.getResult();
    }

    public static Object registerWebSourceImpl(MeasurementFacade facade, WebSourceRequest request, Continuation<? super Unit> continuation) {
        MeasurementSuspendLambda lambda = new MeasurementSuspendLambda(facade, null);
        // The wrapper pairs the caller's continuation with its context and is passed both as the
        // scope and as the completion.
        ContinuationWrapper wrapper = new ContinuationWrapper(continuation, continuation.getContext());
        Object outcome = ScopeHelper.startUndispatched(wrapper, wrapper, lambda);
        // A suspended start is passed up to the caller. Any other outcome is discarded and Unit
        // returned, because the call yields no value.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementFacade facade, Uri ref, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        PendingResult result = new PendingResult(1, IntrinsicsKt.intercepted(continuation));
        result.prepare();
        facade.measurementManager.registerSource(ref, inputEvent, new DirectExecutor(0), new ResultCallback(result));
        // The same check as in registerWebSourceImpl: a suspension marker is passed up, and
        // anything else becomes Unit.
        Object outcome = result.getResult();
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementFacade facade, Uri ref, Continuation<? super Unit> continuation) {
        PendingResult result = new PendingResult(1, IntrinsicsKt.intercepted(continuation));
        result.prepare();
        // The same flow as registerSourceImpl, with no input event.
        facade.measurementManager.registerTrigger(ref, new DirectExecutor(0), new ResultCallback(result));
        Object outcome = result.getResult();
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public static Object deleteRegistrationsImpl(MeasurementFacade facade, DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        new PendingResult(1, IntrinsicsKt.intercepted(continuation)).prepare();
        MeasurementManager manager = facade.measurementManager;
        throw null;
    }

    public static Object deleteByRequestImpl(MeasurementFacade facade, DeleteRequest deleteRequest, Continuation<? super Unit> continuation) {
        new PendingResult(1, IntrinsicsKt.intercepted(continuation)).prepare();
        MeasurementManager manager = facade.measurementManager;
        throw null;
    }

    /**
     * Each instance method is a one-line delegate to its static Impl, with this as the facade.
     */
    public Object registerAppSource(AppSourceRequest request, Continuation<? super Unit> continuation) {
        return registerAppSourceImpl(this, request, continuation);
    }

    public Object fetchApiStatus(Continuation<? super Integer> continuation) {
        return fetchApiStatusImpl(this, continuation);
    }

    public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object registerSource(Uri ref, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, ref, inputEvent, continuation);
    }

    public Object registerTrigger(Uri ref, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, ref, continuation);
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, deletionRequest, continuation);
    }

    public Object deleteByRequest(DeleteRequest deleteRequest, Continuation<? super Unit> continuation) {
        return deleteByRequestImpl(this, deleteRequest, continuation);
    }
}
