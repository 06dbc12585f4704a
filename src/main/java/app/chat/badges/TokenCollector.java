/*
 * Suspend lambda that receives SubscriptionsSummary values and forwards each one to the owner's
 * onEvent wrapped in a DefaultAction. invoke casts the value, gets a fresh instance holding it
 * from create, and runs invokeSuspend with Unit, ignoring its return.
 */
package app.chat.badges;

import app.account.UiHelpers;
import app.data.SubscriptionsSummary;

public final class TokenCollector extends Ss.SuspendLambda implements bt.Function2 {

    public Object value;
    public final MediaListener owner;

    @Override
    public final Object invokeSuspend(Object result) {
        Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before the summary is read, so if it throws the owner gets no event.
        UiHelpers.throwIfFailure(result);
        SubscriptionsSummary summary = (SubscriptionsSummary) this.value;
        DefaultAction action = new DefaultAction(summary);
        owner.onEvent(action);
        return Ks.Unit.a;
    }

    public TokenCollector(MediaListener owner, Qs.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Qs.Continuation create(Object value, Qs.Continuation completion) {
        TokenCollector collector = new TokenCollector(owner, completion);
        // value stays null on an instance built only by the constructor; only create fills it in.
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        TokenCollector collector = (TokenCollector) create((SubscriptionsSummary) value, (Qs.Continuation) completion);
        Ks.Unit unit = Ks.Unit.a;
        collector.invokeSuspend(unit);
        return unit;
    }
}
