/*
 * invoke creates a copy through create that holds the same view model and stores the received
 * value in event, then runs invokeSuspend on it at once. The copy casts the value to ClassInfo,
 * wraps it in AuthUserReceivedEvent and hands it to sendEvent. Nothing suspends, and Unit is
 * always returned.
 */
package app.account;

import app.messaging.ClassInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Collector step that wraps each received value in an event for the view model.
public final class EventCollector extends SuspendLambda implements Function2 {
    public Object event;
    public final NotificationSettingsViewModel2 viewModel;

    public EventCollector(NotificationSettingsViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventCollector eventCollector = new EventCollector(this.viewModel, continuation);
        eventCollector.event = value;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Only ClassInfo values pass this cast. Anything else fails with ClassCastException before
        // an event is built.
        EventCollector eventCollector = (EventCollector) create((ClassInfo) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        eventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // sendEvent runs only after UiHelpers.throwIfFailure returns normally for the resume
        // value.
        UiHelpers.throwIfFailure(result);
        this.viewModel.sendEvent(new AuthUserReceivedEvent((ClassInfo) this.event));
        return Unit.INSTANCE;
    }
}
