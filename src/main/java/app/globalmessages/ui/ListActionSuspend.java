/*
 * Same adaptation for a two-argument callable. The first argument is cast to ArrayList and then
 * dropped by create, so the action runs identically whatever the list holds.
 */
package app.globalmessages.ui;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Ss.j_2;
import bt.p_2;

import java.util.ArrayList;

public final class ListActionSuspend extends j_2 implements p_2 {

    public final bt.a_2 action;

    public ListActionSuspend(final bt.a_2 action, final c_2 ownerContinuation) {
        super(2, ownerContinuation);

        this.action = action;
    }

    @Override
    public final c_2 create(final Object o, final c_2 continuation) {
        return new ListActionSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not an ArrayList throws ClassCastException before the action
        // runs. Null passes the cast.
        return ((ListActionSuspend)this.create((ArrayList)o, (c_2)o2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Rs.a_2 suspended = Rs.a_2.COROUTINE_SUSPENDED;

        Y1_2.S(result);

        this.action.invoke();

        return z_2.a;
    }
}
