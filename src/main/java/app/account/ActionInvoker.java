/*
 * Wraps a no-argument action so it can run as a one-argument call. invoke makes a fresh instance
 * bound to the given continuation through create and runs invokeSuspend on it. That passes the
 * incoming value to UiHelpers.throwIfFailure and then calls the action once, returning Ks.z_2.a.
 */
package app.account;

public final class ActionInvoker extends Ss.j_2 implements bt.l_2 {
    public final bt.a_2 action;

    public ActionInvoker(final bt.a_2 action, final Qs.c_2 continuation) {
        super(1, continuation);
        this.action = action;
    }

    public final Qs.c_2 create(final Qs.c_2 continuation) {
        return new ActionInvoker(this.action, continuation);
    }

    public final Object invoke(final Object o) {
        return ((ActionInvoker) this.create((Qs.c_2) o)).invokeSuspend(Ks.z_2.a);
    }

    public final Object invokeSuspend(final Object o) {
        final Rs.a_2 coroutineSingletons = Rs.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        this.action.invoke();
        return Ks.z_2.a;
    }
}
