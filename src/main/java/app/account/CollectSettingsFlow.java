/*
 * Two-argument suspend function that forwards each received RoomsUser to
 * NotificationSettingsViewModel as an OnRoomsUserReceived3 event. create stores the value in item
 * on a new instance bound to the given continuation, and invoke runs that instance's body with
 * Unit. The body checks the result with UiHelpers.throwIfFailure, casts item and calls onEvent,
 * never suspending.
 */
package app.account;

import app.chat3.RoomsUser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectSettingsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final NotificationSettingsViewModel viewModel;

    public CollectSettingsFlow(NotificationSettingsViewModel notificationSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationSettingsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        CollectSettingsFlow collectSettingsFlow = new CollectSettingsFlow(this.viewModel, continuation);
        collectSettingsFlow.item = value;
        return collectSettingsFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((CollectSettingsFlow) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Any value that is not a RoomsUser throws ClassCastException here, so no event is sent
        // for it; null passes the cast.
        RoomsUser roomsUser = (RoomsUser) this.item;
        this.viewModel.onEvent(new OnRoomsUserReceived(roomsUser));
        return Unit.INSTANCE;
    }
}
