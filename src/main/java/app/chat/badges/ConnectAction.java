package app.chat.badges;

import app.account.UiHelpers;
import result.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each Result it receives to the owner as an AnswerTextWatcher event.
 */
public final class ConnectAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object payload;
    public final MediaListener owner;

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        AnswerTextWatcher result = new AnswerTextWatcher((Result) payload);
        owner.onEvent(result);
        return Unit.INSTANCE;
    }

    public ConnectAction(MediaListener owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectAction action = new ConnectAction(owner, completion);
        action.payload = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance that holds the value, so calls never share a payload.
        // Whatever invokeSuspend returns is dropped, and Unit is returned.
        ConnectAction action = (ConnectAction) create((Result) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
