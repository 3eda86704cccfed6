/*
 * Suspend block bound to a MeasurementFacade and started by registerWebSourceImpl. create copies
 * the block with the same owner and a new continuation. invoke calls create with its two arguments
 * in the order continuation, scope, then checks Unit for failure.
 */
package app.ads.measurement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import async.TaskScope;
import kotlin.ResultKt;
import suspending.SuspendBlock;

public final class MeasurementSuspendLambda extends SuspendBlock implements Function2 {
    public final MeasurementFacade owner;

    public MeasurementSuspendLambda(MeasurementFacade measurementFacade, Continuation continuation) {
        // The 2 passed up matches the two arguments of Function2.
        super(2, continuation);
        this.owner = measurementFacade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        create((Continuation) obj2, (TaskScope) obj);
        ResultKt.throwOnFailure(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MeasurementSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        throw null;
    }
}
