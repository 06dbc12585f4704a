/*
 * Composable content that shows the captured text at sizeSp in the theme label style through
 * H2_2.b, bold when selected and normal weight otherwise. The whole group is skipped when the
 * changed mask and the composer both allow it.
 */
package app.chat.badges;

import U.H2_2;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme.ThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeLabel implements Function2 {

    public final boolean selected;
    public final String text;
    public final long sizeSp;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) input;
        if ((((Number) changedValue).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer impl = comp;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextStyle style = ThemeTokens.labelStyle;
        // Selection changes only the weight, not the size or the style: selected=true gives
        // FontWeight Bold and false gives Normal.
        androidx.compose.ui.text.font.FontWeight weight = this.selected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
        H2_2.b(this.text, null, this.sizeSp, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, style, comp, 0, 0, 65498);
        return Unit.INSTANCE;
    }

    /**
     * The arguments arrive in the order size, text, selected, which is not the field order, so
     * callers must match this signature.
     */
    public BadgeLabel(long sizeSp, String text, boolean selected) {
        this.selected = selected;
        this.text = text;
        this.sizeSp = sizeSp;
    }
}
