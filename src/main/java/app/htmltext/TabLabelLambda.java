package app.htmltext;

import app.notes.ViewUtils;
import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import r0.Modifier2;

public final class TabLabelLambda implements Function2 {
    public final Modifier2 modifier;
    public final int index;
    public final int flags;
    public final int changed;

    public TabLabelLambda(Modifier2 modifier2, int i, int i2, int i3) {
        this.modifier = modifier2;
        this.index = i;
        this.flags = i2;
        this.changed = i3;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags supplies the changed mask with its low bit set. changed is forwarded unaltered as
        // the last argument.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        int i = this.index;
        int i2 = this.changed;
        ViewUtils.LoadingIndicator(this.modifier, i, composer, updateChangedFlags, i2);
        return Ks.Unit.INSTANCE;
    }
}
