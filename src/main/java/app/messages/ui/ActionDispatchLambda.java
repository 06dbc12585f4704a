/*
 * Adapts one stored modifier to one of eleven composable calls so the call can be passed around as
 * a two-argument lambda. The constructor fixes variant and modifier. invoke casts its first
 * argument to UiComposer, switches on variant to pick the target, and passes the modifier, that
 * composer and flags derived from the constant 1. Every path returns UnitResult.INSTANCE.
 */
package app.messages.ui;

import app.account.UiHelpers;
import app.chat.helpers.ChatUtils;
import app.chat.ui9.ChatUiUtils;
import app.core.UnitResult;
import app.files.FileListKt;
import forms.FormScreensKt;
import app.functions.Lambda2;
import app.modifier.ModifierCompanion;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import com.launchdarkly.sdk.android.G_2;
import forms.list.AnnouncementComposablesKt;

public final class ActionDispatchLambda implements Lambda2 {
    /**
     * Selects the target in invoke. Values 0 through 9 each map to a distinct call, and any other
     * value, including negatives, reaches the default LoadingIndicator branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of whichever call the variant picks; it is never read
     * or altered here.
     */
    public final ModifierCompanion modifier;

    // The first int is accepted but not stored.
    public ActionDispatchLambda(int flags, int variant, ModifierCompanion modifier) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        // The first argument must be a UiComposer; anything else makes the cast throw
        // ClassCastException before any branch runs.
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        int variant = this.variant;
        ModifierCompanion modifier = this.modifier;
        switch (variant) {
            case 0:
                // Each branch computes its flags from the same constant 1, so the flags never
                // depend on stored state.
                changed = ComposeFlags.updateChangedFlags(1);
                G_2.c(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 1:
                changed = ComposeFlags.updateChangedFlags(1);
                G_2.r(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 2:
                changed = ComposeFlags.updateChangedFlags(1);
                G_2.d(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 3:
                changed = ComposeFlags.updateChangedFlags(1);
                ChatUiUtils.ShimmerPlaceholder(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 4:
                changed = ComposeFlags.updateChangedFlags(1);
                UiHelpers.ContentContainer(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 5:
                changed = ComposeFlags.updateChangedFlags(1);
                com.bumptech.glide.c_2.c(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 6:
                changed = ComposeFlags.updateChangedFlags(1);
                FileListKt.FileListContent(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 7:
                changed = ComposeFlags.updateChangedFlags(1);
                ChatUtils.ShimmerLoadingPlaceholder(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 8:
                changed = ComposeFlags.updateChangedFlags(1);
                AnnouncementComposablesKt.LoadingPlaceholder(modifier, composer, changed);
                return UnitResult.INSTANCE;
            case 9:
                changed = ComposeFlags.updateChangedFlags(1);
                FormScreensKt.FormPlaceholder(modifier, composer, changed);
                return UnitResult.INSTANCE;
            // Catches every variant outside 0 to 9; a variant of 10 or -1 both render
            // FormScreensKt.LoadingIndicator.
            default:
                changed = ComposeFlags.updateChangedFlags(1);
                FormScreensKt.LoadingIndicator(modifier, composer, changed);
                return UnitResult.INSTANCE;
        }
    }
}
