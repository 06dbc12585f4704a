/*
 * Calls the callback held in errorState with OptionClickListener.INSTANCE when the text of the
 * stored GetNotificationsUseCase is non-empty. invoke runs a fresh copy's invokeSuspend with
 * z_2.a. The copy carries the same state and errorState.
 */
package app.forms2;

import Au.F_2;
import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Rs.a_2;
import Ss.j_2;
import bt.l_2;
import bt.p_2;
import e0.c0_2;

public final class NonEmptyErrorNotifier extends j_2 implements p_2 {
    public final GetNotificationsUseCase state;
    public final c0_2 errorState;

    public NonEmptyErrorNotifier(GetNotificationsUseCase getNotificationsUseCase, c0_2 errorState, c_2 completion) {
        super(2, completion);
        this.state = getNotificationsUseCase;
        this.errorState = errorState;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        // The scope argument is dropped, because the copy needs only these two references.
        c0_2 errorState = this.errorState;
        GetNotificationsUseCase getNotificationsUseCase = this.state;
        return new NonEmptyErrorNotifier(getNotificationsUseCase, errorState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NonEmptyErrorNotifier nonEmptyErrorNotifier = (NonEmptyErrorNotifier) create((F_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        nonEmptyErrorNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        // A null text throws NullPointerException at the length check.
        String str = this.state.text;
        // For example, a text of "a" has length 1 and fires the callback, while a zero-length text
        // does nothing.
        if (str.length() > 0) {
            ((l_2) this.errorState.getValue()).invoke(OptionClickListener.INSTANCE);
        }
        return z_2.a;
    }
}
