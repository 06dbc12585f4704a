/*
 * Forwards each NavAction it receives to ChatUtils.handleNavigationCommand, together with the
 * ConsultTermsOfUseFragment it was built for. invoke creates a new collector holding the action in
 * data, runs invokeSuspend on that copy and returns Unit.INSTANCE.
 */
package app.account;

import app.chat.util5.ChatUtils;
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment;
import nav.action.NavAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConsultTermsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;

    public final ConsultTermsOfUseFragment fragment;

    public ConsultTermsCollector(ConsultTermsOfUseFragment consultTermsOfUseFragment,
                                 Continuation continuation) {
        super(2, continuation);
        this.fragment = consultTermsOfUseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConsultTermsCollector consultTermsCollector = new ConsultTermsCollector(this.fragment, continuation);
        // data is set only here, and invokeSuspend casts it to NavAction, so invokeSuspend runs on
        // the instance create returns, as invoke does.
        consultTermsCollector.data = obj;
        return consultTermsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsultTermsCollector consultTermsCollector = (ConsultTermsCollector) create((NavAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        consultTermsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // throwIfFailure runs first, so navigation only happens after the incoming value has been
        // checked.
        ChatUtils.handleNavigationCommand(this.fragment, (NavAction) this.data);
        return Unit.INSTANCE;
    }
}
