/*
 * Binds an action and a modifier to one of three composable calls chosen by variant: 0 gives
 * NavigationBackButton, 1 gives ClickableIconRow, and any other value gives RetryErrorMessage.
 * invoke casts the first argument to UiComposer, passes action, modifier, composer and flags from
 * the constant 1, and returns UnitResult.INSTANCE.
 */
package app.messages.ui;

import app.chat.util3.ChatUtilsKt;
import app.core.UnitResult;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.modifier.ModifierCompanion;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import app.ui.helpers.ComposeUtils;
import forms.list.AnnouncementComposablesKt;

public final class ChannelDispatchLambda implements Lambda2 {
    public final int variant;
    /**
     * Handed to the chosen call as its first argument; this class never invokes it itself.
     */
    public final Lambda0 action;
    public final ModifierCompanion modifier;

    // The third int is accepted but not stored.
    public ChannelDispatchLambda(Lambda0 action, ModifierCompanion modifier, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        int variant = this.variant;
        Lambda0 action = this.action;
        ModifierCompanion modifier = this.modifier;
        // Only 0 and 1 have their own cases, so variants such as 2, 5 or -1 all reach
        // RetryErrorMessage.
        switch (variant) {
            case 0:
                changed = ComposeFlags.updateChangedFlags(1);
                ChatUtilsKt.NavigationBackButton(action, modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 1:
                changed = ComposeFlags.updateChangedFlags(1);
                ComposeUtils.ClickableIconRow(action, modifier, composer, changed);
                return UnitResult.INSTANCE;
            default:
                changed = ComposeFlags.updateChangedFlags(1);
                AnnouncementComposablesKt.RetryErrorMessage(action, modifier, composer, changed);
                return UnitResult.INSTANCE;
        }
    }
}
