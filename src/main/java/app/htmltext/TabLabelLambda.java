package app.htmltext;

import app.notes.ViewUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Replays ViewUtils.LoadingIndicator with the captured modifier and index. The second invoke
 * argument is unused.
 */
public final class TabLabelLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final int flags;
    public final int changed;

    public TabLabelLambda(Modifier modifier2, int i, int i2, int i3) {
        this.modifier = modifier2;
        this.index = i;
        this.flags = i2;
        this.changed = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only flags gets bit 0 and the update. The changed value is forwarded unmodified.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.index;
        int i2 = this.changed;
        ViewUtils.LoadingIndicator(this.modifier, i, composer, updateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
