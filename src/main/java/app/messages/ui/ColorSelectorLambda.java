/*
 * Turns a Boolean into a boxed color. True picks the color of whenTrue, false picks the color of
 * whenFalse, and the result passes through ColorAlphaKt.boxColor.
 */
package app.messages.ui;

import app.colors.ColorAlphaKt;
import app.functions.Lambda1;
import app.theme.MessageComposerTheme;

public final class ColorSelectorLambda implements Lambda1 {
    public final int variant;
    public final MessageComposerTheme whenTrue;
    public final MessageComposerTheme whenFalse;

    public ColorSelectorLambda(MessageComposerTheme whenTrue, MessageComposerTheme whenFalse, int variant) {
        this.variant = variant;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant value computes the same result. The argument must be a non-null Boolean,
        // or the unboxing throws.
        switch (this.variant) {
            case 0:
                return ColorAlphaKt.boxColor((((Boolean) obj).booleanValue() ? this.whenTrue : this.whenFalse).color);
            default:
                return ColorAlphaKt.boxColor((((Boolean) obj).booleanValue() ? this.whenTrue : this.whenFalse).color);
        }
    }
}
