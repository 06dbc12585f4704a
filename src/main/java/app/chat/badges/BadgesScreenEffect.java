package app.chat.badges;

import app.chat.composables.ComposableSingletons;
import app.chat.util4.ChatUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that calls RequireLogin with the stored actions, view model and composer.
 * Both variant branches make the same call, so variant does not change what is drawn.
 */
public final class BadgesScreenEffect implements Function2 {

    public final int variant;
    public final Function1 loadAction;
    public final Function1 refreshAction;
    public final Function0 dismissAction;
    public final MediaListener viewModel;
    public final androidx.compose.runtime.internal.ComposableLambda composer;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) input;
                ((Integer) changedValue).getClass();
                // The value passed on is fixed at 199681 and does not depend on changedValue or on
                // the constructor's changed argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681);
                androidx.compose.runtime.internal.ComposableLambda defaultComposer = ComposableSingletons.defaultContent;
                MediaListener model = viewModel;
                androidx.compose.runtime.internal.ComposableLambda lambda = composer;
                ChatUtilsKt.RequireLogin(loadAction, refreshAction, dismissAction, model, lambda, comp, changed);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) input;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681);
                androidx.compose.runtime.internal.ComposableLambda defaultComposer = ComposableSingletons.defaultContent;
                androidx.compose.runtime.internal.ComposableLambda lambda = composer;
                ChatUtilsKt.RequireLogin(loadAction, refreshAction, dismissAction, viewModel, lambda, comp, changed);
                return unit;
            }
        }
    }

    public BadgesScreenEffect(Function1 loadAction, Function1 refreshAction, Function0 dismissAction, MediaListener viewModel, androidx.compose.runtime.internal.ComposableLambda composer, int changed, int variant) {
        this.variant = variant;
        androidx.compose.runtime.internal.ComposableLambda defaultComposer = ComposableSingletons.defaultContent;
        this.loadAction = loadAction;
        this.refreshAction = refreshAction;
        this.dismissAction = dismissAction;
        this.viewModel = viewModel;
        this.composer = composer;
    }
}
