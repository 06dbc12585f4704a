package app.messages.ui;

import app.account.UiHelpers;
import app.chat.helpers.ChatUtils;
import app.chat.ui9.ChatUiUtils;
import kotlin.Unit;
import app.files.FileListKt;
import forms.FormScreensKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.launchdarkly.sdk.android.G_2;
import forms.list.AnnouncementComposablesKt;

/**
 * Wraps one of eleven composables chosen by variant, each taking the stored modifier, the composer
 * and a changed mask.
 */
public final class ActionDispatchLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;

    // The first int is accepted but not stored.
    public ActionDispatchLambda(int flags, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        // The first argument must be a UiComposer or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int variant = this.variant;
        Modifier modifier = this.modifier;
        // Variants 0 to 9 map one-to-one to a call below. Any other value, including a negative
        // one, falls through to LoadingIndicator.
        switch (variant) {
            case 0:
                // Every branch passes the constant 1 through updateChangedFlags rather than the
                // caller's int, which is read but discarded.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                G_2.c(modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                G_2.r(modifier, composer, changed);
                return Unit.INSTANCE;
            case 2:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                G_2.d(modifier, composer, changed);
                return Unit.INSTANCE;
            case 3:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChatUiUtils.ShimmerPlaceholder(modifier, composer, changed);
                return Unit.INSTANCE;
            case 4:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.ContentContainer(modifier, composer, changed);
                return Unit.INSTANCE;
            case 5:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.bumptech.glide.c_2.c(modifier, composer, changed);
                return Unit.INSTANCE;
            case 6:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FileListKt.FileListContent(modifier, composer, changed);
                return Unit.INSTANCE;
            case 7:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChatUtils.ShimmerLoadingPlaceholder(modifier, composer, changed);
                return Unit.INSTANCE;
            case 8:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AnnouncementComposablesKt.LoadingPlaceholder(modifier, composer, changed);
                return Unit.INSTANCE;
            case 9:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FormScreensKt.FormPlaceholder(modifier, composer, changed);
                return Unit.INSTANCE;
            // This is the catch-all branch, so renumbering the cases above changes which
            // composable an unexpected variant draws.
            default:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FormScreensKt.LoadingIndicator(modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
