package app.theme;

import graphics.ColorUtils;

/**
 * Packed color values, each built once through ColorUtils at class load.
 */
public abstract class Colors {
    public static final long color1 = ColorUtils.fromArgb(4291609308L);
    public static final long color2 = ColorUtils.fromArgb(4293900488L);
    public static final long color3 = ColorUtils.fromArgb(4284636017L);
    public static final long color4 = ColorUtils.fromArgb(4286403168L);
}
