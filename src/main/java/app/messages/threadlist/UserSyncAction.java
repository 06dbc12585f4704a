/*
 * Suspend lambda that hands each String it receives to sink. invoke goes through create, which
 * builds a fresh copy bound to the given continuation with the argument stored in value, then runs
 * that copy's body at once. The body has no suspension point, so sink has been called before
 * invoke returns.
 */
package app.messages.threadlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.account.UiHelpers;

public final class UserSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 sink;
    public Object value;

    public UserSyncAction(Function1 sink, Continuation continuation) {
        super(2, continuation);
        this.sink = sink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserSyncAction action = new UserSyncAction(this.sink, continuation);
        action.value = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each argument in its own object, apart from other calls on
        // the shared lambda.
        UserSyncAction action = (UserSyncAction) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        String str = (String) this.value;
        this.sink.invoke(str);
        return Unit.INSTANCE;
    }
}
