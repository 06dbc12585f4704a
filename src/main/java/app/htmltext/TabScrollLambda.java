package app.htmltext;

import bt.Function1;
import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import m0.ComposableLambda;
import r0.Modifier2;
import uu.TabCollection;

public final class TabScrollLambda implements Function2 {
    public final TabCollection scope;
    public final int index;
    public final Function1 onClick;
    public final Modifier2 modifier;
    public final float width;
    public final float height;
    public final ComposableLambda selectedContent;
    public final ComposableLambda unselectedContent;
    public final int flags;
    public final int changed;

    public TabScrollLambda(TabCollection tabCollection, int i, Function1 function1, Modifier2 modifier2, float f, float f2, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i2, int i3) {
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

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags becomes the changed mask once its low bit is set; for example, 4 becomes 5.
        // changed passes through unaltered as the final argument.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = this.unselectedContent;
        int i = this.changed;
        // The content lambdas are passed exactly as stored, without the casts that TabItemLambda
        // needs.
        TabRowKt.ScrollableTabRow(this.scope, this.index, this.onClick, this.modifier, this.width, this.height, this.selectedContent, composableLambda, composer, updateChangedFlags, i);
        return Ks.Unit.INSTANCE;
    }
}
