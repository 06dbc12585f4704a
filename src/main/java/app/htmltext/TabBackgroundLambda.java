package app.htmltext;

import app.ui.support.ComposeSupport2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Replays ComposeSupport2.DividerLine with the captured flag, modifier and both long values.
 */
public final class TabBackgroundLambda implements Function2 {
    public final boolean selected;
    public final Modifier colors;
    public final long enter;
    public final long exit;
    public final int flags;

    public TabBackgroundLambda(boolean z, Modifier modifierCompanion, long j, long j2, int i) {
        this.selected = z;
        this.colors = modifierCompanion;
        this.enter = j;
        this.exit = j2;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on flags before the replay, for example 0 becomes 1.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long j = this.exit;
        ComposeSupport2.DividerLine(this.selected, this.colors, this.enter, j, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
