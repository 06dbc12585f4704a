package app.htmltext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import uu.TabCollection;
import kotlin.Unit;

/**
 * Replays TabRowKt.ScrollableTabRow with the captured tab collection, index, click handler and
 * both content lambdas. Argument order must match the callee exactly: the two ComposableLambda
 * fields have the same type.
 */
public final class TabScrollLambda implements Function2 {
    public final TabCollection scope;
    public final int index;
    public final Function1 onClick;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final ComposableLambda selectedContent;
    public final ComposableLambda unselectedContent;
    public final int flags;
    public final int changed;

    public TabScrollLambda(TabCollection tabCollection, int i, Function1 function1, Modifier modifier2, float f, float f2, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i2, int i3) {
        this.scope = tabCollection;
        this.index = i;
        this.onClick = function1;
        this.modifier = modifier2;
        this.width = f;
        this.height = f2;
        this.selectedContent = composableLambda;
        this.unselectedContent = composableLambda2;
        this.flags = i2;
        this.changed = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 goes on flags only. The changed value is passed through as given after the
        // composer.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = this.unselectedContent;
        int i = this.changed;
        TabRowKt.ScrollableTabRow(this.scope, this.index, this.onClick, this.modifier, this.width, this.height, this.selectedContent, composableLambda, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
