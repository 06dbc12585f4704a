package app.htmltext;

import app.chat.organization.InterpolatingCurve;
import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import m0.ComposableLambda;
import r0.ModifierCompanion;

public final class TabIndicatorLambda implements Function2 {
    public final float width;
    public final String label;
    public final ModifierCompanion colors;
    public final boolean selected;
    public final String contentDescription;
    public final long enter;
    public final long exit;
    public final ComposableLambda content;
    public final int flags;
    public final int changed;

    /**
     * label and contentDescription are passed through exactly as given, with no null check here.
     */
    public TabIndicatorLambda(float f, String str, ModifierCompanion modifierCompanion, boolean z, String str2, long j, long j2, ComposableLambda composableLambda, int i, int i2) {
        this.width = f;
        this.label = str;
        this.colors = modifierCompanion;
        this.selected = z;
        this.contentDescription = str2;
        this.enter = j;
        this.exit = j2;
        this.content = composableLambda;
        this.flags = i;
        this.changed = i2;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = this.content;
        int i = this.changed;
        InterpolatingCurve.TextActionRow(this.width, this.label, this.colors, this.selected, this.contentDescription, this.enter, this.exit, composableLambda, composer, updateChangedFlags, i);
        return Ks.Unit.INSTANCE;
    }
}
