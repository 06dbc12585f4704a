package app.htmltext;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Replays GetCurrentLocaleUseCase.show with the captured modifier, offset and color.
 */
public final class TabSlotLambda implements Function2 {
    public final Modifier modifier;
    public final long offset;
    public final long color;
    public final int flags;
    public final int changed;

    public TabSlotLambda(Modifier modifier2, long j, long j2, int i, int i2) {
        this.modifier = modifier2;
        this.offset = j;
        this.color = j2;
        this.flags = i;
        this.changed = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags gets bit 0 and the update. The changed value follows it unmodified.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long j = this.color;
        int i = this.changed;
        GetCurrentLocaleUseCase.show(this.modifier, this.offset, j, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
