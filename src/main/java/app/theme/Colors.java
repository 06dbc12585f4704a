/*
 * Four fixed Compose colors, each built once at class load from a long literal through
 * ColorKt.Color.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Colors {
    public static final long color1 = ColorKt.Color(4291609308L);
    public static final long color2 = ColorKt.Color(4293900488L);
    public static final long color3 = ColorKt.Color(4284636017L);
    public static final long color4 = ColorKt.Color(4286403168L);
}
