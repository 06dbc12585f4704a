/*
 * Makes a GetCurrentLocaleUseCase.show call again each time it is invoked with a composer, passing
 * a captured modifier and two longs, offset first and then color.
 */
package app.htmltext;

import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import r0.Modifier2;

public final class TabSlotLambda implements Function2 {
    public final Modifier2 modifier;
    public final long offset;
    public final long color;
    public final int flags;
    public final int changed;

    public TabSlotLambda(Modifier2 modifier2, long j, long j2, int i, int i2) {
        this.modifier = modifier2;
        this.offset = j;
        this.color = j2;
        this.flags = i;
        this.changed = i2;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags gets its low bit set to form the changed mask, and changed is forwarded as it is
        // in the last position.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        long j = this.color;
        int i = this.changed;
        GetCurrentLocaleUseCase.show(this.modifier, this.offset, j, composer, updateChangedFlags, i);
        return Ks.Unit.INSTANCE;
    }
}
