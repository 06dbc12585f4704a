/*
 * Each value delivered through invoke gets its own copy made by create. The copy carries the same
 * view model and stores the value in event. invokeSuspend on that copy then wraps the value in
 * OnRoomsUserReceived and hands it to sendEvent. Nothing here suspends, so the whole step finishes
 * inside invoke.
 */
package app.account;

import app.chat3.RoomsUser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Collector step that forwards each received rooms user to the view model as an event.
public final class ConversationCollector extends SuspendLambda implements Function2 {
    public Object event;
    public final NotificationSettingsViewModel2 viewModel;

    public ConversationCollector(NotificationSettingsViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConversationCollector conversationCollector = new ConversationCollector(this.viewModel, continuation);
        conversationCollector.event = value;
        return conversationCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to RoomsUser here, so a value of another type fails before any event
        // is sent.
        ConversationCollector conversationCollector = (ConversationCollector) create((RoomsUser) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        conversationCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to UiHelpers.throwIfFailure before the event is built, so
        // sendEvent runs only after that call returns normally.
        UiHelpers.throwIfFailure(result);
        this.viewModel.sendEvent(new OnRoomsUserReceived((RoomsUser) this.event));
        return Unit.INSTANCE;
    }
}
