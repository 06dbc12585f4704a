package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block a composable leaves on its scope: recomposing runs the composable again with its flags (bit 0
 * set). Kind 13 is app.chat.compose2.ComposablePreviews.PreviewContent.
 */
public final class ComposableRestartLambda implements Function2 {
    public final int flags;
    public final int kind;

    public ComposableRestartLambda(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Kind 13 is the only kind a caller leaves.
        app.chat.compose2.ComposablePreviews.PreviewContent((Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
