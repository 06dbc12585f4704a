package app.forms2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.chat3.Ward2;
import kotlin.jvm.functions.Function2;

public final class FormEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemberAddedState eventHandler;
    public Object scope;

    /**
     * Every instance that create builds shares the same handler.
     */
    public FormEventEmitter(MemberAddedState eventHandler, Continuation completion) {
        super(2, completion);
        this.eventHandler = eventHandler;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FormEventEmitter formEventEmitter = new FormEventEmitter(this.eventHandler, completion);
        formEventEmitter.scope = value;
        return formEventEmitter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The argument must be a Ward2, or the cast throws.
        FormEventEmitter formEventEmitter = (FormEventEmitter) create((Ward2) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        formEventEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Ward2 ward2 = (Ward2) this.scope;
        // Each event wraps only the user id; no other field of Ward2 is passed on.
        DefaultAction defaultAction = new DefaultAction(ward2.userId);
        this.eventHandler.handle(defaultAction);
        return Unit.INSTANCE;
    }
}
