/*
 * Starts the pending-forms work for one RoomsPendingFormsFragment. invoke copies the lambda with
 * the received F_2 in scope and runs invokeSuspend on the copy with z_2.a. The body passes two new
 * objects to I_2.C in order, each with the scope, null, null and 3. First a PendingFormsCollector
 * built from the fragment, then a PendingFormsDataCollector built from the fragment and viewModel.
 */
package app.forms2;

import Au.F_2;
import Au.I_2;
import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Rs.a_2;
import Ss.j_2;
import bt.p_2;
import com.branelor.forms.ui.RoomsPendingFormsFragment;
import view.holder.RefreshViewHolderBinding;

public final class PendingFormsObserver extends j_2 implements p_2 {
    public Object scope;
    public final RoomsPendingFormsFragment fragment;
    /**
     * Used only to build PendingFormsDataCollector.
     */
    public final RefreshViewHolderBinding viewModel;

    public PendingFormsObserver(c_2 completion, RoomsPendingFormsFragment fragment, RefreshViewHolderBinding viewModel) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        PendingFormsObserver observer = new PendingFormsObserver(completion, fragment, viewModel);
        observer.scope = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be an F_2 (or null), or the cast throws ClassCastException.
        PendingFormsObserver observer = (PendingFormsObserver) create((F_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        F_2 coroutineScope = (F_2) scope;
        RoomsPendingFormsFragment fragment;
        // The inline assignment lets the next line reuse the same fragment reference. The
        // collectors go to I_2.C in this order.
        I_2.C(coroutineScope, null, null, new PendingFormsCollector(fragment = this.fragment, null), 3);
        I_2.C(coroutineScope, null, null, new PendingFormsDataCollector(null, fragment, viewModel), 3);
        return z_2.a;
    }
}
