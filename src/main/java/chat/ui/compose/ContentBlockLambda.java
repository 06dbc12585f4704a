/*
 * Captures the arguments of one X1_2.i call so that the call can be replayed later as a composable
 * body. invoke ignores the changed int it receives and recomputes the flags from the stored
 * contentPadding.
 */
package chat.ui.compose;

import Ks.Unit;
import bt.Function0;
import bt.Function2;
import com.google.android.gms.internal.measurement.X1_2;
import e0.Composer;
import e0.ComposerKt;

/**
 * Composable lambda that re-invokes {@link X1_2#i} with its captured arguments.
 */
public final class ContentBlockLambda implements Function2 {

    /** The enabled. */
    public final boolean enabled;

    /** The content. */
    public final Function0 content;

    /** The content alt. */
    public final Function0 contentAlt;

    /** Flags that are updated before being passed on. */
    public final int contentPadding;

    /** Flags passed on unchanged. */
    public final int contentFlags;

    /**
     * Constructs a new {@code ContentBlockLambda}.
     *
     * @param enabled The enabled.
     * @param content The content.
     * @param contentAlt The content alt.
     * @param contentPadding The flags that are updated before being passed on.
     * @param contentFlags The flags passed on unchanged.
     */
    public ContentBlockLambda(boolean enabled, Function0 content, Function0 contentAlt, int contentPadding, int contentFlags) {
        this.enabled = enabled;
        this.content = content;
        this.contentAlt = contentAlt;
        this.contentPadding = contentPadding;
        this.contentFlags = contentFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The incoming value is overwritten at once. contentPadding is ORed with 1 and passed
        // through ComposerKt.updateChanged, so a stored value of 4 is handed on as
        // updateChanged(5).
        changed = ComposerKt.updateChanged(contentPadding | 1);
        // contentFlags goes through unchanged as the final argument, after the composer and the
        // recomputed flags.
        X1_2.i(enabled, content, contentAlt, $composer, changed, contentFlags);
        return Unit.INSTANCE;
    }
}
