package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.x1_2;

import e0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.s_2;

public final class ToolbarContentLambda implements Function2 {
    public final long toolbarHeight;
    public final float titleAlignment;
    public final float alignStart;
    public final s_2 toolbarEnd;

    /**
     * The last int argument is not stored.
     */
    public ToolbarContentLambda(s_2 modifier, float f, float f2, long j, int i) {
        this.toolbarEnd = modifier;
        this.alignStart = f;
        this.titleAlignment = f2;
        this.toolbarHeight = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Arguments go in constructor order. The flags are always derived from 1, never from
        // caller input.
        x1_2.p(this.toolbarEnd, this.alignStart, this.titleAlignment, this.toolbarHeight, (Composer) obj, w_2.G(1));
        return Unit.INSTANCE;
    }
}
