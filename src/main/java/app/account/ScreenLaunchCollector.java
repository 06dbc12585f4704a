/*
 * Hands three coroutine objects to Au.I_2.C, each with the Au.F_2 scope this instance received.
 * NotificationsSubscribeCoroutine gets the stored flow and view model, then LoadUserDataCoroutine
 * and LoadSubscriptionsCoroutine get the view model. invoke binds a new instance to the scope
 * through create and returns the result of its invokeSuspend.
 */
package app.account;

public final class ScreenLaunchCollector extends Ss.j_2 implements bt.p_2 {
    public Object scope;
    public final Ft.c_2 flow;
    public final AccountSettingsViewModel viewModel;

    public ScreenLaunchCollector(final Ft.c_2 flow, final AccountSettingsViewModel viewModel, final Qs.c_2 continuation) {
        super(2, continuation);
        this.flow = flow;
        this.viewModel = viewModel;
    }

    public final Qs.c_2 create(final Object scope, final Qs.c_2 continuation) {
        final ScreenLaunchCollector screenLaunchCollector = new ScreenLaunchCollector(this.flow, this.viewModel, continuation);
        // scope is set only by create, and invokeSuspend casts it to Au.F_2.
        screenLaunchCollector.scope = scope;
        return screenLaunchCollector;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((ScreenLaunchCollector) this.create((Au.F_2) o, (Qs.c_2) o2)).invokeSuspend(Ks.z_2.a);
    }

    public final Object invokeSuspend(final Object o) {
        final Rs.a_2 coroutineSingletons = Rs.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final Au.F_2 coroutineScope = (Au.F_2) this.scope;
        final AccountSettingsViewModel viewModel = this.viewModel;

        // Each call passes two nulls and 3 along with a new coroutine object whose last argument
        // is null.
        Au.I_2.C(coroutineScope, null, null,
                new NotificationsSubscribeCoroutine(this.flow, viewModel, null), 3);

        Au.I_2.C(coroutineScope, null, null,
                            new LoadUserDataCoroutine(viewModel, null), 3);
        Au.I_2.C(coroutineScope, null, null,
                new LoadSubscriptionsCoroutine(viewModel, null), 3);
        return Ks.z_2.a;
    }
}
