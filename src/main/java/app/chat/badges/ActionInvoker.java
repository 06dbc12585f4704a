package app.chat.badges;

import app.account.UiHelpers;

/**
 * Runs the stored Function0 once per invoke. It takes only a continuation and no value, hence
 * arity 1.
 */
public final class ActionInvoker extends Ss.SuspendLambda implements bt.Function1 {

    public final bt.Function0 action;

    @Override
    public final Object invoke(Object continuation) {
        // Each invoke makes a fresh instance that shares the same action, then returns Unit
        // whatever invokeSuspend returns.
        ActionInvoker invoker = (ActionInvoker) create((Qs.Continuation) continuation);
        Ks.Unit unit = Ks.Unit.a;
        invoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        this.action.invoke();
        return Ks.Unit.a;
    }

    @Override
    public final Qs.Continuation create(Qs.Continuation continuation) {
        return new ActionInvoker(this.action, continuation);
    }

    public ActionInvoker(bt.Function0 action, Qs.Continuation completion) {
        super(1, completion);
        this.action = action;
    }
}
