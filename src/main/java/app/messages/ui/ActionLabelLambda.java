/*
 * Replays a call that takes a size, a label and an r0.p_2. Index 0 calls G_2.v and any other index
 * calls ChatUtils.SearchResultsPlaceholder. Both receive size, e0.w_2.G(1), the composer, label
 * and icon, in that order.
 */
package app.messages.ui;

import app.chat.util.ChatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLabelLambda implements Function2 {
    public final androidx.compose.ui.Modifier icon;
    public final int index;
    public final int size;
    public final String label;

    public ActionLabelLambda(String label, androidx.compose.ui.Modifier icon, int size, int flags, int index) {
        this.index = index;
        this.label = label;
        this.icon = icon;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                com.launchdarkly.sdk.android.G_2.v(this.size, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.icon);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ChatUtils.SearchResultsPlaceholder(this.size, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.label, this.icon);
                return Unit.INSTANCE;
        }
    }
}
