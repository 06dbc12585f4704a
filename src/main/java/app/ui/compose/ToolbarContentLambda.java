/*
 * Composable content that calls x1_2.p with a captured modifier, two floats and a long. It passes
 * along the Composer given to invoke, with changed flags computed from 1 on every call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.x1_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ToolbarContentLambda implements Function2 {
    public final long toolbarHeight;
    public final float titleAlignment;
    public final float alignStart;
    public final Modifier toolbarEnd;

    /**
     * f is stored as alignStart and f2 as titleAlignment. The int parameter is not kept.
     */
    public ToolbarContentLambda(Modifier modifier, float f, float f2, long j, int i) {
        this.toolbarEnd = modifier;
        this.alignStart = f;
        this.titleAlignment = f2;
        this.toolbarHeight = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags come from the constant 1 rather than from the incoming integer, so every
        // recomposition passes the same value.
        x1_2.p(this.toolbarEnd, this.alignStart, this.titleAlignment, this.toolbarHeight, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
