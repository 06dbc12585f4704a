package app.htmltext;

import app.ui.support.ComposeSupport2;
import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import G.PaddingValues;
import O.Shape;
import r0.Modifier2;

public final class TabSelectorLambda implements Function2 {
    public final Modifier2 modifier;
    public final Shape state;
    public final long enter;
    public final long exit;
    public final boolean selected;
    public final boolean enabled;
    public final PaddingValues colors;
    public final int flags;
    public final int changed;

    public TabSelectorLambda(Modifier2 modifier2, Shape shape, long j, long j2, boolean z, boolean z2, PaddingValues paddingValues, int i, int i2) {
        this.modifier = modifier2;
        this.state = shape;
        this.enter = j;
        this.exit = j2;
        this.selected = z;
        this.enabled = z2;
        this.colors = paddingValues;
        this.flags = i;
        this.changed = i2;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of flags is forced on to form the changed mask, and changed is added
        // unaltered after it.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        PaddingValues paddingValues = this.colors;
        int i = this.changed;
        ComposeSupport2.CardSurface(this.modifier, this.state, this.enter, this.exit, this.selected, this.enabled, paddingValues, composer, updateChangedFlags, i);
        return Ks.Unit.INSTANCE;
    }
}
