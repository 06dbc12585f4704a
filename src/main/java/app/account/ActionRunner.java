/*
 * Runs its stored action once per invocation. invoke binds a new ActionRunner to the continuation
 * passed in and returns the result of that copy's invokeSuspend. invokeSuspend passes the incoming
 * value to UiHelpers.throwIfFailure, then calls action.invoke(), working the same way as
 * ActionInvoker.
 */
package app.account;

public final class ActionRunner extends Ss.j_2 implements bt.l_2 {
    public final bt.a_2 action;

    @Override
    public final Qs.c_2 create(final Qs.c_2 continuation) {
        return new ActionRunner(this.action, continuation);
    }

    public ActionRunner(final bt.a_2 action, final Qs.c_2 continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        return ((ActionRunner) this.create((Qs.c_2) o)).invokeSuspend(Ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Rs.a_2 coroutineSingletons = Rs.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        this.action.invoke();
        return Ks.z_2.a;
    }
}
