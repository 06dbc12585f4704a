package app.htmltext;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TabItemLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final long enter;
    public final long exit;
    public final float width;
    public final ComposableLambda selectedContent;
    public final ComposableLambda unselectedContent;
    public final ComposableLambda icon;
    public final int flags;
    public final int changed;

    public TabItemLambda(int i, Modifier modifier2, long j, long j2, float f, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i2, int i3) {
        this.index = i;
        this.modifier = modifier2;
        this.enter = j;
        this.exit = j2;
        this.width = f;
        this.selectedContent = composableLambda;
        this.unselectedContent = composableLambda2;
        this.icon = composableLambda3;
        this.flags = i2;
        this.changed = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, flags of 6 becomes 7 before it reaches updateChangedFlags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = this.icon;
        int i = this.changed;
        // selectedContent is cast to Function3 and the other two slots to Function2 to match
        // TabRow's parameters. If a stored lambda does not implement the expected interface, this
        // line throws ClassCastException.
        TabRowKt.TabRow(this.index, this.modifier, this.enter, this.exit, this.width, (kotlin.jvm.functions.Function3) this.selectedContent, (Function2) this.unselectedContent, (Function2) composableLambda, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
