/*
 * Hands three coroutine objects to Au.I_2.C, each with the Au.F_2 scope this instance received.
 * NotificationsSubscribeCoroutine gets the stored flow and view model, then LoadUserDataCoroutine
 * and LoadSubscriptionsCoroutine get the view model. invoke binds a new instance to the scope
 * through create and returns the result of its invokeSuspend.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScreenLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Ft.c_2 flow;
    public final AccountSettingsViewModel viewModel;

    public ScreenLaunchCollector(final Ft.c_2 flow, final AccountSettingsViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.viewModel = viewModel;
    }

    public final Continuation create(final Object scope, final Continuation continuation) {
        final ScreenLaunchCollector screenLaunchCollector = new ScreenLaunchCollector(this.flow, this.viewModel, continuation);
        // scope is set only by create, and invokeSuspend casts it to Au.F_2.
        screenLaunchCollector.scope = scope;
        return screenLaunchCollector;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((ScreenLaunchCollector) this.create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        final AccountSettingsViewModel viewModel = this.viewModel;

        // Each call passes two nulls and 3 along with a new coroutine object whose last argument
        // is null.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationsSubscribeCoroutine(this.flow, viewModel, null));

        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUserDataCoroutine(viewModel, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSubscriptionsCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
