/*
 * Holds a shared palette of color constants. Each constant is built once at class load by passing
 * an ARGB long literal to Color. The class also has a few aliases and helpers that pick colors for a
 * selectable box. Several constants share a literal (checkedColor and focusColor, disabledColor
 * and selectedColor, muteColor and outlineColor), so those pairs always hold equal values. The
 * class is abstract with only static members, so it cannot be instantiated directly.
 */
package app.messages.ui;

import chat.model.ChatColorPalette;
import androidx.compose.ui.graphics.ColorKt;
import com.google.android.gms.internal.measurement.D1_2;

public abstract class AnimationSpecs {
    public static final long primaryColor = ColorKt.Color(4281545523L);
    public static final long secondaryColor = ColorKt.Color(4281872711L);
    public static final long whiteColor = ColorKt.Color(4294967295L);
    public static final long surfaceColor = ColorKt.Color(4294769916L);
    public static final long accentColor = ColorKt.Color(4288715947L);
    public static final long borderColor = ColorKt.Color(4283519313L);
    public static final long hoverColor = ColorKt.Color(4285822068L);
    public static final long pressedColor = ColorKt.Color(4294111986L);
    public static final long disabledColor = ColorKt.Color(4284769380L);
    public static final long checkedColor = ColorKt.Color(4294177779L);
    public static final long errorColor = ColorKt.Color(4292993505L);
    public static final long warningColor = ColorKt.Color(4291940817L);
    public static final long infoColor = ColorKt.Color(4289572269L);
    public static final long successColor = ColorKt.Color(4292861919L);
    public static final long selectedColor = ColorKt.Color(4284769380L);
    public static final long dividerColor = ColorKt.Color(4280427042L);
    public static final long backgroundColor = ColorKt.Color(4293716971L);
    public static final long textColor = ColorKt.Color(4284886656L);
    public static final long iconColor = ColorKt.Color(4294308603L);
    public static final long linkColor = ColorKt.Color(4293847544L);
    public static final long placeholderColor = ColorKt.Color(4289432761L);
    public static final long focusColor = ColorKt.Color(4294177779L);
    public static final long shadowColor = ColorKt.Color(4294834168L);
    public static final long overlayColor = ColorKt.Color(4294430924L);
    public static final long muteColor = ColorKt.Color(4292754474L);
    public static final long highlightColor = ColorKt.Color(4288358941L);
    public static final long outlineColor = ColorKt.Color(4292754474L);
    public static final long tintColor = ColorKt.Color(4291572043L);
    public static final long onPrimaryColor = ColorKt.Color(4294829772L);
    public static final long onSurfaceColor = ColorKt.Color(4281893249L);
    public static final long onErrorColor = ColorKt.Color(4293324282L);
    public static final long onBackgroundColor = ColorKt.Color(4279783617L);
    /**
     * The four defaults chain to other constants: defaultColor, defaultCheckedColor and
     * defaultBoxColor all resolve to primaryColor, and defaultCheckmarkColor resolves to
     * checkedColor. They must stay below the fields they read, because a static initializer may
     * not read a later field by its simple name.
     */
    public static final long defaultColor = primaryColor;
    public static final long defaultCheckedColor = defaultColor;
    public static final long defaultCheckmarkColor = checkedColor;
    public static final long defaultBoxColor = defaultCheckedColor;

    /**
     * When selected, the color lies a fifth of the way from white to ChatColorPalette.primaryColor.
     * Otherwise it is the palette's primary color at 0.1 alpha. Both branches read
     * ChatColorPalette, not this class's own primaryColor.
     */
    public static long resolveBoxColor(boolean selected) {
        return selected
            ? ColorBlend.blend(
                kotlin.ranges.RangesKt.coerceIn(0.2f, 0.0f, 1.0f),
                whiteColor,
                ChatColorPalette.primaryColor)
            : ColorBlend.withAlpha(0.1f, ChatColorPalette.primaryColor);
    }

    /** The theme's primary colour (ChatColorPalette's), as a Color for the Kotlin screens that tint with it. */
    public static final androidx.compose.ui.graphics.Color themeColor = ChatColorPalette.colorOf(ChatColorPalette.primaryColor);

    /** The label of a filled (primary) button: white. */
    public static final androidx.compose.ui.graphics.Color buttonLabelColor = ChatColorPalette.colorOf(whiteColor);

    public static long getPrimaryColor() {
        return primaryColor;
    }

    public static long getDefaultCheckmarkColor() {
        return defaultCheckmarkColor;
    }
}
