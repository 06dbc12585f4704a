package app.chat.badges;

import app.account.UiHelpers;
import chat.model.MemberAddedState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Wraps each MemberAddedState in a GetCurrentLocaleUseCase and sends it to the owner's onEvent.
 */
public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;
    public final MediaListener owner;

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        MemberAddedState result = (MemberAddedState) event;
        GetCurrentLocaleUseCase useCase = new GetCurrentLocaleUseCase(result);
        owner.onEvent(useCase);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        EventCollector collector = new EventCollector(owner, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a MemberAddedState throws ClassCastException here. Each call builds
        // its own collector, and Unit is returned regardless of invokeSuspend.
        EventCollector collector = (EventCollector) create((MemberAddedState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public EventCollector(MediaListener owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
