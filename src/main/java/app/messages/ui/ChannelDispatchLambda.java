package app.messages.ui;

import app.chat.util3.ChatUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.helpers.ComposeUtils;
import forms.list.AnnouncementComposablesKt;

/**
 * Like ActionDispatchLambda, but each target also takes a no-argument action, which is passed
 * first.
 */
public final class ChannelDispatchLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;

    // The third int is accepted but not stored.
    public ChannelDispatchLambda(Function0 action, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int variant = this.variant;
        Function0 action = this.action;
        Modifier modifier = this.modifier;
        // Variant 0 draws a back button and 1 an icon row. Every other value falls to the retry
        // error message.
        switch (variant) {
            case 0:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChatUtilsKt.NavigationBackButton(action, modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.ClickableIconRow(action, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AnnouncementComposablesKt.RetryErrorMessage(action, modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
