/*
 * One-argument suspend lambda that passes the error type of a captured sheet value to a callback.
 * Each invoke creates a fresh copy and runs the body immediately, and it never suspends.
 */
package app.account;

import lang.Unit;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function1;

public final class StateEmitterCoroutine extends SuspendLambda implements Function1 {
    public final Function1 callback;
    public final ChatSheetValue state;

    public StateEmitterCoroutine(Function1 callback, ChatSheetValue state, Continuation continuation) {
        super(1, continuation);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Continuation create(Continuation continuation) {
        return new StateEmitterCoroutine(this.callback, this.state, continuation);
    }

    @Override
    public Object invoke(Object object) {
        StateEmitterCoroutine coroutine = (StateEmitterCoroutine) create((Continuation) object);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(object);
        // The error type is read when the body runs, from the sheet value fixed at construction.
        // It is passed on unchanged, including a null value.
        ErrorType errorType = this.state.errorType;
        this.callback.invoke(errorType);
        return Unit.INSTANCE;
    }
}
