/*
 * Two-argument suspend function that forwards each received value to NotificationSettingsViewModel
 * as an AuthUserReceived2 event. invoke calls create, which makes a new instance holding the value
 * in item, and then runs that instance's body with Unit. The body passes the result to
 * UiHelpers.throwIfFailure, casts item to ClassInfo and calls onEvent without suspending.
 */
package app.account;

import app.model.ClassInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectUserFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final NotificationSettingsViewModel viewModel;

    public CollectUserFlow(NotificationSettingsViewModel notificationSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationSettingsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        CollectUserFlow collectUserFlow = new CollectUserFlow(this.viewModel, continuation);
        collectUserFlow.item = value;
        return collectUserFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((CollectUserFlow) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // A value that is not a ClassInfo fails this cast with ClassCastException before any event
        // is sent; null passes the cast.
        ClassInfo classInfo = (ClassInfo) this.item;
        this.viewModel.onEvent(new AuthUserReceived(classInfo));
        return Unit.INSTANCE;
    }
}
