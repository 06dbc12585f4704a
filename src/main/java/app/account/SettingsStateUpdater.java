/*
 * Three-argument suspend function that puts EmptyFilter.INSTANCE into one field of the
 * notification settings state and gives the new state to a callback. invoke ignores its first
 * argument, makes a fresh updater for the same view model, stores the second argument as the
 * callback and runs the body at once with Unit. The body copies the view model's current state and
 * passes the copy to the callback. The variants differ only in which field is replaced.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.trigger.EmptyFilter;

public final class SettingsStateUpdater extends SuspendLambda implements Function3 {
    /**
     * Null until invoke sets it on the fresh instance, which is the one whose body runs.
     */
    public Function1 action;
    public final int variant;
    public final NotificationSettingsViewModel viewModel;

    public SettingsStateUpdater(NotificationSettingsViewModel notificationSettingsViewModel, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = notificationSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object event, Object callback, Object continuation) {
        switch (this.variant) {
            case 0:
                SettingsStateUpdater settingsStateUpdater = new SettingsStateUpdater(this.viewModel, (Continuation) continuation, 0);
                settingsStateUpdater.action = (Function1) callback;
                Unit unit = Unit.INSTANCE;
                settingsStateUpdater.invokeSuspend(unit);
                return unit;
            default:
                // Every non-zero variant becomes 1 here; the body tests only for 0, so the
                // behaviour is the same.
                SettingsStateUpdater settingsStateUpdater2 = new SettingsStateUpdater(this.viewModel, (Continuation) continuation, 1);
                settingsStateUpdater2.action = (Function1) callback;
                Unit unit2 = Unit.INSTANCE;
                settingsStateUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        NotificationSettingsViewModel notificationSettingsViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Mask 767 is binary 1011111111, with only bit 8 clear. Under Kotlin's
                // copy$default convention, only the ninth value, EmptyFilter.INSTANCE, replaces a
                // field, and the false and null placeholders are ignored.
                this.action.invoke(NotificationSettingsState.copy$default(NotificationSettingsViewModel.currentState(notificationSettingsViewModel), false, false, false, false, null, false, null, null, EmptyFilter.INSTANCE, null, 767));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Mask 511 is binary 0111111111, with only bit 9 clear, so only the tenth field
                // takes EmptyFilter.INSTANCE.
                this.action.invoke(NotificationSettingsState.copy$default(NotificationSettingsViewModel.currentState(notificationSettingsViewModel), false, false, false, false, null, false, null, null, null, EmptyFilter.INSTANCE, 511));
                return unit;
        }
    }
}
