/*
 * Stores every argument of one G_2.s call and replays it when invoked as a composable body with a
 * Composer and a changed int. The stored changed value is what drives the flags; the value passed
 * to invoke is dropped.
 */
package chat.ui.compose;

import Ks.Unit;
import bt.Function0;
import bt.Function2;
import com.launchdarkly.sdk.android.G_2;
import e0.Composer;
import e0.ComposerKt;
import app.util3.MediaHelpers;
import r0.Modifier2;

/**
 * Composable lambda that re-invokes {@link G_2#s} with its captured arguments.
 */
public final class ChipLambda implements Function2 {

    /** The selected. */
    public final boolean selected;

    /** The containerColor. */
    public final long containerColor;

    /** The shape. */
    public final MediaHelpers shape;

    /** The elevation. */
    public final float elevation;

    /** The modifier. */
    public final Modifier2 chipState;

    /** The leadingContent. */
    public final Function0 leadingContent;

    /** The trailingContent. */
    public final Function0 trailingContent;

    /** The changed. */
    public final int changed;

    /** The flags. */
    public final int flags;

    /**
     * Constructs a new {@code ChipLambda}.
     *
     * @param chipState The modifier.
     * @param containerColor The container color.
     * @param shape The shape.
     */
    public ChipLambda(Modifier2 chipState, long containerColor, MediaHelpers shape, float elevation, Function0 leadingContent, boolean selected, Function0 trailingContent, int changed, int flags) {
        // The constructor parameters arrive in the same order that invoke later forwards them to
        // G_2.s, although the fields are declared in a different order.
        this.chipState = chipState;
        this.containerColor = containerColor;
        this.shape = shape;
        this.elevation = elevation;
        this.leadingContent = leadingContent;
        this.selected = selected;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // The received int is replaced by updateChanged(changed | 1). For a stored changed of 8
        // this gives updateChanged(9), and a stored 9 also gives updateChanged(9), because bit 0
        // is already set.
        $changed = ComposerKt.updateChanged(changed | 1);
        // The composer and the recomputed flags are placed between trailingContent and the stored
        // flags, which pass through untouched.
        G_2.s(chipState, containerColor, shape, elevation, leadingContent, selected, trailingContent, $composer, $changed, flags);
        return Unit.INSTANCE;
    }
}
