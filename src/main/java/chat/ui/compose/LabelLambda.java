/*
 * Replays one of two text composables. Which constructor overload a caller picks fixes the mode:
 * modifier first selects G_2.j, text first selects ChipRowComposables.FileNameText. Both branches
 * forward the same captured text and modifier but use different fixed changed flags.
 */
package chat.ui.compose;

import Ks.Unit;
import bt.Function2;
import com.launchdarkly.sdk.android.G_2;
import e0.Composer;
import e0.ComposerKt;
import app.ui.support.ChipRowComposables;
import r0.Modifier2;

/**
 * Composable lambda with two variants selected by {@link #mode}; each re-invokes a composable
 * with the captured text and modifier.
 */
public final class LabelLambda implements Function2 {

    /** The variant to run. */
    public final int mode;

    /** The text. */
    public final String text;

    /**
     * The modifier.
     */
    public final Modifier2 style;

    /**
     * Constructs a new {@code LabelLambda} running mode 0.
     *
     * @param modifier The modifier.
     * @param text The text.
     * @param unused Unused.
     */
    public LabelLambda(Modifier2 modifier, String text, int unused) {
        // The modifier-first overload always selects mode 0; its trailing int is discarded.
        this.mode = 0;
        this.style = modifier;
        this.text = text;
    }

    /**
     * Constructs a new {@code LabelLambda} running mode 1.
     *
     * @param string_style The text.
     * @param styleId The modifier.
     * @param unused Unused.
     */
    public LabelLambda(String string_style, Modifier2 styleId, int unused) {
        // The text-first overload always selects mode 1. Here too the trailing int is discarded
        // and only the two references are kept.
        this.mode = 1;
        this.text = string_style;
        this.style = styleId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int $composer = this.mode;
        Composer $composer1 = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        switch ($composer) {
            case 0: {
                // Mode 0 passes updateChanged(1). G_2.j takes the flags first, then the composer,
                // the text and the modifier.
                int $changed1 = ComposerKt.updateChanged(1);
                Modifier2 modifier = style;
                G_2.j($changed1, $composer1, text, modifier);
                return Unit.INSTANCE;
            }
            default: {
                // Mode 1 passes updateChanged(49) instead of 1. In both branches the changed int
                // received by invoke is read but not used.
                int $changed1 = ComposerKt.updateChanged(49);
                ChipRowComposables.FileNameText($changed1, $composer1, text, style);
                return Unit.INSTANCE;
            }
        }
    }
}
