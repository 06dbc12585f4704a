/*
 * Replays one of four composable calls, each taking a modifier, two ints and a Composer, with
 * variant choosing the call. The two stored ints swap roles. Variant 0 passes $first as is and
 * builds the changed flags from $second, while the other variants build the flags from $first and
 * pass $second as is.
 */
package app.actions;

import app.chat.util3.ChatUtilsKt;
import base.Unit;
import com.google.android.gms.internal.measurement.X1_2;
import functions.Function2;
import lifecycle.ComposerLifecycle;
import modifiers.Modifier2;
import runtime.Composer;
import runtime.ComposerKt;

public final class ContentSlotLambda implements Function2 {
    public final int variant;
    public final int $first;
    public final Modifier2 modifier;
    public final int $second;

    /**
     * Fixes variant 0 and stores i in $first and i2 in $second, so i is passed plainly and i2
     * becomes the changed flags.
     */
    public ContentSlotLambda(int i, int i2, Modifier2 modifier) {
        this.variant = 0;
        this.$first = i;
        this.modifier = modifier;
        this.$second = i2;
    }

    /**
     * Takes the variant as its last argument.
     */
    public ContentSlotLambda(Modifier2 modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.$first = i;
        this.$second = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        switch (i) {
            case 0:
                AttachmentContentRenderer.renderContent(this.$first, ComposerKt.updateChangedFlags(this.$second | 1), composer2, this.modifier);
                return Unit.INSTANCE;
            case 1:
                ChatUtilsKt.LoadingIndicator(ComposerKt.updateChangedFlags(this.$first | 1), this.$second, composer2, this.modifier);
                return Unit.INSTANCE;
            case 2:
                X1_2.l(ComposerKt.updateChangedFlags(this.$first | 1), this.$second, composer2, this.modifier);
                return Unit.INSTANCE;
            default:
                ComposerLifecycle.LifecycleHost(ComposerKt.updateChangedFlags(this.$first | 1), this.$second, composer2, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
