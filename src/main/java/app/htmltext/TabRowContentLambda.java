package app.htmltext;

import app.notes.ViewUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import O.CornerBasedShape;
import androidx.compose.ui.Modifier;
import s1.Dp;
import kotlin.Unit;

/**
 * Holds every argument of one ViewUtils.LoadingBox call so the composer can run it again with the
 * same values. The second invoke argument is ignored.
 */
public final class TabRowContentLambda implements Function2 {
    public final Modifier modifier;
    public final Dp density;
    public final long offset;
    public final CornerBasedShape shape;
    public final int index;
    public final int changed;

    public TabRowContentLambda(Modifier modifier2, Dp dp, long j, CornerBasedShape cornerBasedShape, int i, int i2) {
        this.modifier = modifier2;
        this.density = dp;
        this.offset = j;
        this.shape = cornerBasedShape;
        this.index = i;
        this.changed = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the saved mask before the replay, for example 4 becomes 5.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CornerBasedShape cornerBasedShape = this.shape;
        int i = this.index;
        ViewUtils.LoadingBox(this.modifier, this.density, this.offset, cornerBasedShape, i, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
