/*
 * Makes a TabBar.tabRow call again each time it is invoked with a composer. It passes a captured
 * selected index, a modifier, two longs, a height and three composable slots, and ignores the
 * second argument of invoke.
 */
package app.htmltext;

import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import m0.ComposableLambda;
import r0.Modifier2;

public final class TabTextLambda implements Function2 {
    public final int selectedIndex;
    public final Modifier2 modifier;
    public final long enter;
    public final long exit;
    public final float height;
    public final ComposableLambda selectedContent;
    public final ComposableLambda unselectedContent;
    public final ComposableLambda icon;
    public final int flags;

    public TabTextLambda(int i, Modifier2 modifier2, long j, long j2, float f, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i2) {
        this.selectedIndex = i;
        this.modifier = modifier2;
        this.enter = j;
        this.exit = j2;
        this.height = f;
        this.selectedContent = composableLambda;
        this.unselectedContent = composableLambda2;
        this.icon = composableLambda3;
        this.flags = i2;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only one mask is captured. flags with its low bit set becomes the final argument, and
        // tabRow receives no second mask, unlike the TabRowKt.TabRow call in TabItemLambda.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = this.icon;
        // The composable slots are passed exactly as stored, with no cast to a particular function
        // type.
        TabBar.tabRow(this.selectedIndex, this.modifier, this.enter, this.exit, this.height, this.selectedContent, this.unselectedContent, composableLambda, composer, updateChangedFlags);
        return Ks.Unit.INSTANCE;
    }
}
