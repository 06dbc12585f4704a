package app.htmltext;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TabBarLambda implements Function2 {
    public final TabIndicators state;
    public final Modifier modifier;
    public final float height;
    public final long duration;
    public final int flags;

    public TabBarLambda(TabIndicators tabIndicators, Modifier modifier2, float f, long j, int i, int i2) {
        this.state = tabIndicators;
        this.modifier = modifier2;
        this.height = f;
        this.duration = j;
        this.flags = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is the fixed value 3073, which is 3072 with the low bit set. 3072 is
        // also the mask TabDividerLambda passes to Divider. The captured flags value goes last, as
        // Divider's final argument.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        long j = this.duration;
        int i = this.flags;
        this.state.Divider(this.modifier, this.height, j, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
