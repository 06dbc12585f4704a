/*
 * Collects each emitted ClassInfo and forwards it to the listener as an AuthUserReceived event.
 * create stores the emission in event, invoke runs a fresh instance at once, and invokeSuspend
 * wraps the stored value and calls sendEvent. Nothing suspends.
 */
package app.account;

import app.messaging.ClassInfo;
import lang.Unit;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function2;

public final class CheckboxEventCollector extends SuspendLambda implements Function2 {
    public final ReactionListener viewModel;
    /**
     * Holds one emission. create must run first so that invokeSuspend finds the emitted ClassInfo
     * here.
     */
    public Object event;

    public CheckboxEventCollector(ReactionListener viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        CheckboxEventCollector collector = new CheckboxEventCollector(viewModel, continuation);
        collector.event = object;
        return collector;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        CheckboxEventCollector collector = (CheckboxEventCollector) create((ClassInfo) object, (Continuation) object2);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(object);
        ClassInfo event = (ClassInfo) this.event;
        AuthUserReceived authUserReceived = new AuthUserReceived(event);
        viewModel.sendEvent(authUserReceived);
        return Unit.INSTANCE;
    }
}
