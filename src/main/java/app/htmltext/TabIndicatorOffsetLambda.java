package app.htmltext;

import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import r0.ModifierCompanion;

public final class TabIndicatorOffsetLambda implements Function2 {
    public final TabIndicators state;
    public final TabPosition tabs;
    public final float offset;
    public final ModifierCompanion color;
    public final float height;
    public final long duration;
    public final Function2 content;

    public TabIndicatorOffsetLambda(TabIndicators tabIndicators, TabPosition tabPosition, float f, ModifierCompanion modifierCompanion, float f2, long j, Function2 function2, int i) {
        this.state = tabIndicators;
        this.tabs = tabPosition;
        this.offset = f;
        this.color = modifierCompanion;
        this.height = f2;
        this.duration = j;
        this.content = function2;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask is the constant 1572865, which is 1572864 with the low bit set, so it does not
        // depend on anything captured.
        int updateChangedFlags = ComposerKt.updateChangedFlags(1572865);
        long j = this.duration;
        Function2 function2 = this.content;
        this.state.placeIndicator(this.tabs, this.offset, this.color, this.height, j, function2, composer, updateChangedFlags);
        return Ks.Unit.INSTANCE;
    }
}
