package app.htmltext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TabButtonLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final float minWidth;
    public final float minHeight;
    public final long contentStart;
    public final long contentEnd;
    public final ComposableLambda colors;
    public final int changed;

    public TabButtonLambda(boolean z, Function0 function0, Modifier modifierCompanion, boolean z2, float f, float f2, long j, long j2, ComposableLambda composableLambda, int i, int i2) {
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifierCompanion;
        this.enabled = z2;
        this.minWidth = f;
        this.minHeight = f2;
        this.contentStart = j;
        this.contentEnd = j2;
        this.colors = composableLambda;
        this.changed = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Uses the fixed mask 100663297, which is 100663296 with the low bit set. 100663296 is the
        // same base value TabListLambda passes to Tab.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297);
        ComposableLambda composableLambda = this.colors;
        int i = this.changed;
        // Tab takes its content as a Function3, so colors must implement Function3. If it does
        // not, this cast throws ClassCastException.
        TabRowKt.Tab(this.selected, this.onClick, this.modifier, this.enabled, this.minWidth, this.minHeight, this.contentStart, this.contentEnd, (kotlin.jvm.functions.Function3) composableLambda, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
