/*
 * Captures the arguments for one UiHelpers.ShowAutoHideMessage call and replays that call on each
 * invoke. Each replay uses the supplied composer and the fixed flag word e0.w_2.G(385), then
 * returns Unit.INSTANCE.
 */
package app.messages.ui;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {

    public final boolean enabled;
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier icon;
    public final long color;

    public ActionButtonLambda(
        boolean enabled,
        String text,
        Function0 onClick,
        androidx.compose.ui.Modifier icon,
        long color,
        int flags) {

        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.icon = icon;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

        ((Number) changedArg).intValue();

        // Arguments go in field declaration order, followed by the composer and the flag word.
        UiHelpers.ShowAutoHideMessage(
            enabled,
            text,
            onClick,
            icon,
            color,
            composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));

        return Unit.INSTANCE;
    }
}
