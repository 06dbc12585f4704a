/*
 * Composable lambda that forwards its load, refresh and dismiss actions, view model and content
 * lambda to ChatUtilsKt.RequireLogin. Both variant branches make the same call, with the constant
 * 199681 run through e0.w_2.G as the changed value. The incoming changed argument is only cast to
 * Integer, so recomposition inputs do not change what is passed.
 */
package app.chat.badges;

import app.chat.composables.ComposableSingletons;
import app.chat.util4.ChatUtilsKt;

public final class BadgesScreenEffect implements bt.Function2 {

    public final int variant;
    public final bt.Function1 loadAction;
    public final bt.Function1 refreshAction;
    public final bt.Function0 dismissAction;
    public final MediaListener viewModel;
    public final m0.ComposableLambda composer;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        Ks.Unit unit = Ks.Unit.a;
        switch (variant) {
            case 0: {
                e0.Composer comp = (e0.Composer) input;
                ((Integer) changedValue).getClass();
                // The constant is fixed, so every call passes the same changed value whatever the
                // caller supplied.
                int changed = e0.w_2.G(199681);
                m0.ComposableLambda defaultComposer = ComposableSingletons.defaultContent;
                MediaListener model = viewModel;
                m0.ComposableLambda lambda = composer;
                ChatUtilsKt.RequireLogin(loadAction, refreshAction, dismissAction, model, lambda, comp, changed);
                return unit;
            }
            default: {
                e0.Composer comp = (e0.Composer) input;
                ((Integer) changedValue).getClass();
                int changed = e0.w_2.G(199681);
                m0.ComposableLambda defaultComposer = ComposableSingletons.defaultContent;
                m0.ComposableLambda lambda = composer;
                // Same call as variant 0: only the local through which the view model is passed
                // differs.
                ChatUtilsKt.RequireLogin(loadAction, refreshAction, dismissAction, viewModel, lambda, comp, changed);
                return unit;
            }
        }
    }

    /**
     * variant is the last parameter, and 0 and every other value lead to the same RequireLogin
     * call.
     */
    public BadgesScreenEffect(bt.Function1 loadAction, bt.Function1 refreshAction, bt.Function0 dismissAction, MediaListener viewModel, m0.ComposableLambda composer, int changed, int variant) {
        this.variant = variant;
        m0.ComposableLambda defaultComposer = ComposableSingletons.defaultContent;
        this.loadAction = loadAction;
        this.refreshAction = refreshAction;
        this.dismissAction = dismissAction;
        this.viewModel = viewModel;
        this.composer = composer;
    }
}
