/*
 * Forwards each NavAction it receives to ChatUtils.handleNavigationCommand, together with the
 * ConsultTermsOfUseFragment it was built for. invoke creates a new collector holding the action in
 * data, runs invokeSuspend on that copy and returns Ks.z_2.a.
 */
package app.account;

import app.chat.util5.ChatUtils;
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment;
import nav.action.NavAction;

public final class ConsultTermsCollector extends Ss.j_2 implements bt.p_2 {
    public Object data;

    public final ConsultTermsOfUseFragment fragment;

    public ConsultTermsCollector(ConsultTermsOfUseFragment consultTermsOfUseFragment,
                                 Qs.c_2 continuation) {
        super(2, continuation);
        this.fragment = consultTermsOfUseFragment;
    }

    @Override
    public final Qs.c_2 create(Object obj, Qs.c_2 continuation) {
        ConsultTermsCollector consultTermsCollector = new ConsultTermsCollector(this.fragment, continuation);
        // data is set only here, and invokeSuspend casts it to NavAction, so invokeSuspend runs on
        // the instance create returns, as invoke does.
        consultTermsCollector.data = obj;
        return consultTermsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsultTermsCollector consultTermsCollector = (ConsultTermsCollector) create((NavAction) obj, (Qs.c_2) obj2);
        Ks.z_2 unit = Ks.z_2.a;
        consultTermsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Rs.a_2 coroutineSingletons = Rs.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // throwIfFailure runs first, so navigation only happens after the incoming value has been
        // checked.
        ChatUtils.handleNavigationCommand(this.fragment, (NavAction) this.data);
        return Ks.z_2.a;
    }
}
