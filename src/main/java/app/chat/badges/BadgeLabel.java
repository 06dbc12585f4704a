package app.chat.badges;

import U.H2_2;
import a1.Y_2;
import app.ui.theme.ThemeTokens;

/**
 * Renders text at sizeSp in the theme label style, with the font weight chosen by selected.
 */
public final class BadgeLabel implements bt.Function2 {

    public final boolean selected;
    public final String text;
    public final long sizeSp;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        e0.Composer comp = (e0.Composer) input;
        // Same early exit as in BadgeCounter: low two bits equal to 2 plus impl.A() skip the text.
        if ((((Number) changedValue).intValue() & 3) == 2) {
            e0.ComposerImpl impl = (e0.ComposerImpl) comp;
            if (impl.A()) {
                impl.T();
                return Ks.Unit.a;
            }
        }
        Y_2 style = ThemeTokens.labelStyle;
        e1.FontWeight weight = this.selected ? e1.FontWeight.F : e1.FontWeight.D;
        H2_2.b(this.text, null, this.sizeSp, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, style, comp, 0, 0, 65498);
        return Ks.Unit.a;
    }

    public BadgeLabel(long sizeSp, String text, boolean selected) {
        this.selected = selected;
        this.text = text;
        this.sizeSp = sizeSp;
    }
}
