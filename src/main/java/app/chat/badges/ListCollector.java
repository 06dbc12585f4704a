/*
 * Suspend lambda that wraps each List it receives in a ListUpdate and passes it to the owner's
 * onEvent. invoke casts the value to List, gets a fresh instance holding it from create, and runs
 * invokeSuspend with Unit, ignoring what it returns.
 */
package app.chat.badges;

import app.account.UiHelpers;

import java.util.List;

public final class ListCollector extends Ss.SuspendLambda implements bt.Function2 {

    public Object items;
    public final MediaListener owner;

    @Override
    public final Object invoke(Object value, Object completion) {
        ListCollector collector = (ListCollector) create((List) value, (Qs.Continuation) completion);
        Ks.Unit unit = Ks.Unit.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        List list = (List) items;
        // The list is wrapped as received, so an empty list still produces a ListUpdate event.
        ListUpdate update = new ListUpdate(list);
        owner.onEvent(update);
        return Ks.Unit.a;
    }

    @Override
    public final Qs.Continuation create(Object value, Qs.Continuation completion) {
        // Each incoming list gets its own instance, so items on this receiver stays untouched.
        ListCollector collector = new ListCollector(owner, completion);
        collector.items = value;
        return collector;
    }

    public ListCollector(MediaListener owner, Qs.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }
}
