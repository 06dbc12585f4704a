/*
 * Starts the complete-forms work for one RoomsCompleteFormsFragment. invoke makes a copy holding
 * the received F_2 in scope, then runs its invokeSuspend with z_2.a. The body passes two new
 * objects to I_2.C in turn, each with the scope and the arguments null, null, 3. First comes a
 * FormsStateCollector built from the fragment, then a FormsAdapterCollector built from the
 * fragment and viewModel.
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
import com.branelor.forms.ui.RoomsCompleteFormsFragment;
import view.holder.RefreshViewHolderBinding;

public final class CompleteFormsObserver extends j_2 implements p_2 {
    public Object scope;
    public final RoomsCompleteFormsFragment fragment;
    /**
     * Passed on only to FormsAdapterCollector.
     */
    public final RefreshViewHolderBinding viewModel;

    public CompleteFormsObserver(c_2 completion, RoomsCompleteFormsFragment fragment, RefreshViewHolderBinding viewModel) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        CompleteFormsObserver observer = new CompleteFormsObserver(completion, fragment, viewModel);
        // scope must hold the F_2 before invokeSuspend casts it.
        observer.scope = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CompleteFormsObserver observer = (CompleteFormsObserver) create((F_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        F_2 coroutineScope = (F_2) scope;
        RoomsCompleteFormsFragment fragment;
        // fragment is assigned inside this call, so the FormsAdapterCollector on the next line
        // gets the same reference. The two I_2.C calls are made in this order.
        I_2.C(coroutineScope, null, null, new FormsStateCollector(fragment = this.fragment, null), 3);
        I_2.C(coroutineScope, null, null, new FormsAdapterCollector(null, fragment, viewModel), 3);
        return z_2.a;
    }
}
