/*
 * Calls the callback in valueState with AnswerTextWatcher.INSTANCE when the stored state's value
 * is null. invoke runs this check once on a fresh copy sharing state and valueState.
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

public final class NullValueNotifier extends j_2 implements p_2 {
    public final GetNotificationsUseCase state;
    public final c0_2 valueState;

    public NullValueNotifier(GetNotificationsUseCase state, c0_2 valueState, c_2 completion) {
        super(2, completion);
        this.state = state;
        this.valueState = valueState;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        c0_2 valueState = this.valueState;
        // The incoming scope value is not kept.
        return new NullValueNotifier(state, valueState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NullValueNotifier notifier = (NullValueNotifier) create((F_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        // Any non-null value, including an empty one, skips the callback.
        if (state.value == null) {
            ((l_2) valueState.getValue()).invoke(AnswerTextWatcher.INSTANCE);
        }
        return z_2.a;
    }
}
