/*
 * Two-argument suspend function that forwards each received ClassInfo to
 * NotificationsPreferencesViewModel as a UserReceivedEvent. create stores the value in item on a
 * new instance bound to the given continuation, and invoke runs that instance's body with Unit.
 * The body checks the result with UiHelpers.throwIfFailure, casts item and calls onEvent without
 * suspending, so each call sends at most one event.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.messaging.ClassInfo;

public final class CollectSubscriptionsFlow extends SuspendLambda implements Function2 {
    public Object item;
    public final NotificationsPreferencesViewModel viewModel;

    public CollectSubscriptionsFlow(NotificationsPreferencesViewModel notificationsPreferencesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationsPreferencesViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        CollectSubscriptionsFlow collectSubscriptionsFlow = new CollectSubscriptionsFlow(this.viewModel, continuation);
        collectSubscriptionsFlow.item = value;
        return collectSubscriptionsFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((CollectSubscriptionsFlow) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // A value that is not a ClassInfo throws ClassCastException here and no event is sent;
        // null passes the cast.
        ClassInfo classInfo = (ClassInfo) this.item;
        this.viewModel.onEvent(new UserReceivedEvent(classInfo));
        return Unit.INSTANCE;
    }
}
