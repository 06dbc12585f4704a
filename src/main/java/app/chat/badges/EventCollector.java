/*
 * Suspend lambda that receives MemberAddedState values and forwards each one to the owner as a
 * GetCurrentLocaleUseCase event. invoke casts the value, gets a fresh instance holding it from
 * create, and then calls invokeSuspend once with Unit, so one event is sent for each value
 * received.
 */
package app.chat.badges;

import app.account.UiHelpers;
import chat.model.MemberAddedState;

public final class EventCollector extends Ss.SuspendLambda implements bt.Function2 {

    public Object event;
    public final MediaListener owner;

    @Override
    public final Object invokeSuspend(Object value) {
        Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        // event is filled by create; on an instance built only by the constructor it is null and
        // would be wrapped as null.
        MemberAddedState result = (MemberAddedState) event;
        GetCurrentLocaleUseCase useCase = new GetCurrentLocaleUseCase(result);
        owner.onEvent(useCase);
        return Ks.Unit.a;
    }

    @Override
    public final Qs.Continuation create(Object event, Qs.Continuation continuation) {
        EventCollector collector = new EventCollector(owner, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to MemberAddedState happens here, so a value of another type fails before any
        // event is sent.
        EventCollector collector = (EventCollector) create((MemberAddedState) value, (Qs.Continuation) completion);
        Ks.Unit unit = Ks.Unit.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    public EventCollector(MediaListener owner, Qs.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
