/*
 * Turns a no-argument action into a one-argument callable. invoke creates a new instance bound to
 * the passed continuation, and that instance's invokeSuspend passes the result to Y1_2.S, then
 * runs the action and returns z_2.a.
 */
package app.globalmessages.ui;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Ss.j_2;
import bt.l_2;

public final class InvokeAttachmentSuspend extends j_2 implements l_2 {

    public final bt.a_2 action;

    public InvokeAttachmentSuspend(final bt.a_2 action, final c_2 ownerContinuation) {
        super(1, ownerContinuation);

        this.action = action;
    }

    @Override
    public final c_2 create(final c_2 continuation) {
        return new InvokeAttachmentSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to c_2, and any other type throws ClassCastException. The action
        // runs on the new instance made by create.
        return ((InvokeAttachmentSuspend)this.create((c_2)o)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Rs.a_2 suspended = Rs.a_2.COROUTINE_SUSPENDED;

        Y1_2.S(result);

        this.action.invoke();

        return z_2.a;
    }
}
