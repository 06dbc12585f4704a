package app.forms2;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Rs.a_2;
import Ss.j_2;
import app.chat.util5.ChatUtils;
import bt.p_2;
import com.branelor.forms.ui.RoomsPendingFormsFragment;
import nav.action.NavAction;

public final class FragmentFormsUpdater extends j_2 implements p_2 {
    public Object scope;
    public final RoomsPendingFormsFragment fragment;

    /**
     * The fragment is captured once; create passes it to each new instance.
     */
    public FragmentFormsUpdater(RoomsPendingFormsFragment fragment, c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        FragmentFormsUpdater updater = new FragmentFormsUpdater(fragment, completion);
        updater.scope = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each navigation action gets a fresh instance, so its scope holds only that action.
        FragmentFormsUpdater updater = (FragmentFormsUpdater) create((NavAction) value, (c_2) completion);
        z_2 unit = z_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        NavAction action = (NavAction) scope;
        // Every action reaches the fragment through the shared chat navigation handler.
        ChatUtils.handleNavigationCommand(fragment, action);
        return z_2.a;
    }
}
