/*
 * Replays one of three composable calls built from a string label and a modifier, with variant
 * fixed by the constructor used. The stored int $changed is used differently per call. Variant 1
 * turns $changed | 1 into changed flags, while variants 0 and 2 pass $changed as is and compute
 * their flags from the constant 1.
 */
package app.actions;

import app.chat.util6.ChatUtils;
import base.Unit;
import files.FileListKt;
import functions.Function2;
import modifiers.Modifier2;
import runtime.Composer;
import runtime.ComposerKt;

public final class LabelContentLambda implements Function2 {
    public final int variant;
    public final int $changed;
    public final String $label;
    public final Modifier2 $modifier;

    /**
     * Gives variant 2, the file list item, and stores the first int as $changed.
     */
    public LabelContentLambda(int i, String str, Modifier2 modifier, int i2) {
        this.variant = 2;
        this.$changed = i;
        this.$label = str;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.variant;
        String str = this.$label;
        Modifier2 modifier2 = this.$modifier;
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        switch (i) {
            case 0:
                AttachmentContentRenderer.renderLabel(str, modifier2, composer2, ComposerKt.updateChangedFlags(1), this.$changed);
                return Unit.INSTANCE;
            case 1:
                ChatUtils.ProfileHeader(ComposerKt.updateChangedFlags(this.$changed | 1), composer2, str, modifier2);
                return Unit.INSTANCE;
            default:
                FileListKt.FileListItem(str, modifier2, composer2, this.$changed, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public LabelContentLambda(String str, Modifier2 modifier, int i) {
        this.variant = 1;
        this.$label = str;
        this.$modifier = modifier;
        this.$changed = i;
    }

    /**
     * Gives variant 0, the label renderer, and stores the second int as $changed.
     */
    public LabelContentLambda(Modifier2 modifier, String str, int i, int i2) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$label = str;
        this.$changed = i2;
    }
}
