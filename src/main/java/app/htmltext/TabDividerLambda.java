package app.htmltext;

import bt.Function2;
import e0.Composer;
import e0.ComposerImpl;
import r0.ModifierCompanion;

/**
 * Draws one Divider with the default modifier, the given thickness and the given color.
 */
public final class TabDividerLambda implements Function2 {
    public final float thickness;
    public final long color;

    public TabDividerLambda(float f, long j) {
        this.thickness = f;
        this.color = j;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and skipping is allowed, the previous divider is kept.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd();
                return Ks.Unit.INSTANCE;
            }
        }
        TabIndicators.INSTANCE.Divider(ModifierCompanion.DefaultModifier, this.thickness, this.color, composer, 3072, 0);
        return Ks.Unit.INSTANCE;
    }
}
