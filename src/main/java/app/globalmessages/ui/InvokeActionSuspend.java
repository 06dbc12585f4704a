/*
 * Turns a no-argument action into a one-argument callable. invoke builds a fresh instance bound to
 * the given continuation through create. That instance's invokeSuspend passes the result to
 * Y1_2.S, runs the action and returns z_2.a.
 */
package app.globalmessages.ui;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Ss.j_2;
import bt.l_2;

public final class InvokeActionSuspend extends j_2 implements l_2 {

    public final bt.a_2 action;

    public InvokeActionSuspend(final bt.a_2 action, final c_2 ownerContinuation) {
        super(1, ownerContinuation);

        this.action = action;
    }

    @Override
    public final c_2 create(final c_2 continuation) {
        return new InvokeActionSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a c_2, otherwise the cast throws ClassCastException. Each call
        // works on a new instance and leaves this one untouched.
        return ((InvokeActionSuspend)this.create((c_2)o)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Rs.a_2 suspended = Rs.a_2.COROUTINE_SUSPENDED;

        Y1_2.S(result);

        this.action.invoke();

        return z_2.a;
    }
}
