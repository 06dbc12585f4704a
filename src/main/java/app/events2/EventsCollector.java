/*
 * Runs as a two-argument suspend lambda that takes one NavAction at a time and passes it, along
 * with the captured EventsFragment, to ChatUtils.handleNavigationCommand. The fragment is fixed
 * when the lambda is built. Each call makes a fresh copy that holds its own action and runs the
 * body straight through without suspending.
 */
package app.events2;

import app.account.UiHelpers;
import app.chat.util5.ChatUtils;
import com.branelor.media.events.ui.EventsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import nav.action.NavAction;

public final class EventsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only create sets this, and only on the per-call copy, so it stays null on the template
     * instance.
     */
    public Object action;

    public final EventsFragment fragment;

    public EventsCollector(EventsFragment eventsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EventsCollector collector = new EventsCollector(this.fragment, completion);
        collector.action = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast to NavAction means a non-NavAction argument fails with ClassCastException
        // before any navigation happens. The copy's body runs at once and its return value is
        // dropped, so invoke always yields Unit.
        EventsCollector collector = (EventsCollector) create((NavAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through UiHelpers.throwIfFailure first, and navigation follows
        // only if that call returns.
        UiHelpers.throwIfFailure(obj);
        ChatUtils.handleNavigationCommand(this.fragment, (NavAction) this.action);
        return Unit.INSTANCE;
    }
}
