package app.chat.badges;

import app.account.UiHelpers;
import notification.AnswerTextWatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes each AnswerTextWatcher it receives to handler. create makes a new single-use instance per
 * item.
 */
public final class StateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object item;
    public final Function1 handler;

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        AnswerTextWatcher typedItem = (AnswerTextWatcher) this.item;
        this.handler.invoke(typedItem);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateObserver observer = new StateObserver(this.handler, continuation);
        observer.item = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an AnswerTextWatcher throws ClassCastException here. The
        // invokeSuspend result is dropped and Unit is returned.
        StateObserver observer = (StateObserver) create((AnswerTextWatcher) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    public StateObserver(Function1 handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }
}
