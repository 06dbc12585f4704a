/*
 * Provides one padding constant, with 20 in its first and third values and zero in its second and
 * fourth.
 */
package app.htmltext;

import androidx.compose.foundation.layout.PaddingKt;
import G.PaddingValues;

public abstract class TabSpacing {
    public static final PaddingValues TabPadding;

    static {
        float f = 20;
        TabPadding = new PaddingValues(f, 0.0F, f, 0.0F);
    }
}
