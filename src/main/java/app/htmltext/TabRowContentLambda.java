package app.htmltext;

import app.notes.ViewUtils;
import bt.Function2;
import e0.Composer;
import e0.ComposerKt;
import O.CornerBasedShape;
import r0.Modifier2;
import s1.Dp;

public final class TabRowContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final Dp density;
    public final long offset;
    public final CornerBasedShape shape;
    public final int index;
    public final int changed;

    public TabRowContentLambda(Modifier2 modifier2, Dp dp, long j, CornerBasedShape cornerBasedShape, int i, int i2) {
        this.modifier = modifier2;
        this.density = dp;
        this.offset = j;
        this.shape = cornerBasedShape;
        this.index = i;
        this.changed = i2;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the sibling lambdas, this one takes its mask from the field named changed, with
        // the low bit set. There is no second mask, so LoadingBox receives only this one after the
        // composer.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        CornerBasedShape cornerBasedShape = this.shape;
        int i = this.index;
        ViewUtils.LoadingBox(this.modifier, this.density, this.offset, cornerBasedShape, i, composer, updateChangedFlags);
        return Ks.Unit.INSTANCE;
    }
}
