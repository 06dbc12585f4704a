/*
 * Captures the arguments of one ChatUtils.TitleWithTrailing call so it can be replayed as a
 * Function2 of Composer and change mask. Every stored value is passed through as given, except
 * changed, which has its lowest bit set before going through e0.w_2.G.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.chat.util7.ChatUtils;
import app.ui.modifier.Modifier2;
import app.ui2.ToggleColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function1 onClick;
    public final Modifier2 modifier;
    public final boolean value2;
    public final long color;
    public final long color2;
    public final ToggleColors colors;
    public final int changed;

    public ToggleComposable(String str, boolean z, Function1 function1, Modifier2 modifier2, boolean z2, long j, long j2, ToggleColors toggleColors, int i) {
        this.title = str;
        this.enabled = z;
        this.onClick = function1;
        this.modifier = modifier2;
        this.value2 = z2;
        this.color = j;
        this.color2 = j2;
        this.colors = toggleColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming mask is read only to check that it is a Number and is otherwise ignored.
        // For changed = 0, the value given to e0.w_2.G is 1.
        ChatUtils.TitleWithTrailing(this.title, this.enabled, this.onClick, this.modifier, this.value2, this.color, this.color2, this.colors, composer, e0.w_2.G(this.changed | 1));
        return Unit.INSTANCE;
    }
}
