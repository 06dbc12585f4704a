package app.htmltext;

import app.ui.support.AttachmentComposablesKt;
import bt.Function0;
import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import m0.ComposableLambda;
import r0.Modifier2;

public final class TabRippleLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ComposableLambda colors;
    public final int flags;

    public TabRippleLambda(boolean z, Function0 function0, Modifier2 modifier2, boolean z2, ComposableLambda composableLambda, int i) {
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = z2;
        this.colors = composableLambda;
        this.flags = i;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only one mask is captured. It gets its low bit set and becomes the last argument, and
        // the second argument passed to invoke is not consulted.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = this.colors;
        AttachmentComposablesKt.ActionIconButton(this.selected, this.onClick, this.modifier, this.enabled, composableLambda, composer, updateChangedFlags);
        return Ks.Unit.INSTANCE;
    }
}
