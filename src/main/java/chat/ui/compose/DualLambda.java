/*
 * Packs two composable replays into one class. Mode 0 calls G_2.l with the flag and the target
 * cast to Function0; any other mode calls UiHelpers.IconPlaceholder with the target cast to
 * Modifier2.
 */
package chat.ui.compose;

import Id.UiHelpers;
import Ks.Unit;
import bt.Function0;
import bt.Function2;
import com.launchdarkly.sdk.android.G_2;
import e0.Composer;
import e0.ComposerKt;
import r0.Modifier2;

/**
 * Composable lambda with two variants selected by {@link #mode}; each re-invokes a composable
 * with the captured flag and target.
 */
public final class DualLambda implements Function2 {

    /** The kind. */
    public final int mode;

    /** The captured flag. */
    public final boolean flag;

    /** A {@link Function0} for mode 0, a {@link Modifier2} otherwise. */
    public final Object target;

    /**
     * Constructs a new {@code DualLambda}.
     *
     * @param flag The captured flag.
     * @param target The captured target.
     * @param arg1 Unused.
     * @param arg2 The mode.
     */
    public DualLambda(boolean flag, Object target, int arg1, int arg2) {
        // The mode comes from arg2. arg1 is not stored, so it has no effect on behaviour.
        this.mode = arg2;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int $composer = mode;
        Composer $composer1 = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        switch ($composer) {
            case 0: {
                // Both branches ignore the incoming changed int and always pass updateChanged(1).
                int $changed1 = ComposerKt.updateChanged(1);
                // The target must match the type this mode expects, or the cast throws
                // ClassCastException at invoke time rather than at construction.
                G_2.l(flag, (Function0) target, $composer1, $changed1);
                return Unit.INSTANCE;
            }
            default: {
                int $changed1 = ComposerKt.updateChanged(1);
                UiHelpers.IconPlaceholder(flag, (Modifier2) target, $composer1, $changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
