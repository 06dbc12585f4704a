/*
 * Captures the arguments of one ComposeSupport2.DividerLine call and makes that call again each
 * time it is invoked with a composer, returning Unit. The second argument passed to invoke is
 * ignored.
 */
package app.htmltext;

import app.ui.support.ComposeSupport2;
import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import r0.ModifierCompanion;

public final class TabBackgroundLambda implements Function2 {
    public final boolean selected;
    public final ModifierCompanion colors;
    public final long enter;
    public final long exit;
    public final int flags;

    public TabBackgroundLambda(boolean z, ModifierCompanion modifierCompanion, long j, long j2, int i) {
        this.selected = z;
        this.colors = modifierCompanion;
        this.enter = j;
        this.exit = j2;
        this.flags = i;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on in the captured mask before the mask goes through
        // updateChangedFlags and on to DividerLine.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        long j = this.exit;
        ComposeSupport2.DividerLine(this.selected, this.colors, this.enter, j, composer, updateChangedFlags);
        return Ks.Unit.INSTANCE;
    }
}
