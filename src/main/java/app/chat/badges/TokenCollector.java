package app.chat.badges;

import app.account.UiHelpers;
import app.data.SubscriptionsSummary;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Wraps each SubscriptionsSummary in a DefaultAction and sends it to the owner's onEvent.
 */
public final class TokenCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final MediaListener owner;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        SubscriptionsSummary summary = (SubscriptionsSummary) this.value;
        DefaultAction action = new DefaultAction(summary);
        owner.onEvent(action);
        return Unit.INSTANCE;
    }

    public TokenCollector(MediaListener owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TokenCollector collector = new TokenCollector(owner, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a SubscriptionsSummary throws ClassCastException here. Each call
        // builds its own collector, and Unit is returned whatever invokeSuspend gives.
        TokenCollector collector = (TokenCollector) create((SubscriptionsSummary) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
