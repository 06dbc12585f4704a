/*
 * Holds a shared palette of color constants. Each constant is built once at class load by passing
 * a long literal to y0.m_2.d. The class also has a few aliases and helpers that pick colors for a
 * selectable box. Several constants share a literal (checkedColor and focusColor, disabledColor
 * and selectedColor, muteColor and outlineColor), so those pairs always hold equal values. The
 * class is abstract with only static members, so it cannot be instantiated directly.
 */
package app.messages.ui;

import chat.model.ChatColorPalette;
import com.google.android.gms.internal.measurement.D1_2;

public abstract class AnimationSpecs {
    public static final long primaryColor = y0.m_2.d(4281545523L);
    public static final long secondaryColor = y0.m_2.d(4281872711L);
    public static final long whiteColor = y0.m_2.d(4294967295L);
    public static final long surfaceColor = y0.m_2.d(4294769916L);
    public static final long accentColor = y0.m_2.d(4288715947L);
    public static final long borderColor = y0.m_2.d(4283519313L);
    public static final long hoverColor = y0.m_2.d(4285822068L);
    public static final long pressedColor = y0.m_2.d(4294111986L);
    public static final long disabledColor = y0.m_2.d(4284769380L);
    public static final long checkedColor = y0.m_2.d(4294177779L);
    public static final long errorColor = y0.m_2.d(4292993505L);
    public static final long warningColor = y0.m_2.d(4291940817L);
    public static final long infoColor = y0.m_2.d(4289572269L);
    public static final long successColor = y0.m_2.d(4292861919L);
    public static final long selectedColor = y0.m_2.d(4284769380L);
    public static final long dividerColor = y0.m_2.d(4280427042L);
    public static final long backgroundColor = y0.m_2.d(4293716971L);
    public static final long textColor = y0.m_2.d(4284886656L);
    public static final long iconColor = y0.m_2.d(4294308603L);
    public static final long linkColor = y0.m_2.d(4293847544L);
    public static final long placeholderColor = y0.m_2.d(4289432761L);
    public static final long focusColor = y0.m_2.d(4294177779L);
    public static final long shadowColor = y0.m_2.d(4294834168L);
    public static final long overlayColor = y0.m_2.d(4294430924L);
    public static final long muteColor = y0.m_2.d(4292754474L);
    public static final long highlightColor = y0.m_2.d(4288358941L);
    public static final long outlineColor = y0.m_2.d(4292754474L);
    public static final long tintColor = y0.m_2.d(4291572043L);
    public static final long onPrimaryColor = y0.m_2.d(4294829772L);
    public static final long onSurfaceColor = y0.m_2.d(4281893249L);
    public static final long onErrorColor = y0.m_2.d(4293324282L);
    public static final long onBackgroundColor = y0.m_2.d(4279783617L);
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
     * When selected, y0.m_2.x receives the value of D1_2.n0(0.2f, 0.0f, 1.0f) together with
     * y0.q_2.e and ChatColorPalette.primaryColor. Otherwise y0.q_2.b applies 0.1f to the palette's
     * primary color. Both branches read ChatColorPalette, not this class's own primaryColor.
     */
    public static long resolveBoxColor(boolean selected) {
        return selected
            ? y0.m_2.x(
                kotlin.ranges.RangesKt.coerceIn(0.2f, 0.0f, 1.0f),
                y0.q_2.e,
                ChatColorPalette.primaryColor)
            : y0.q_2.b(0.1f, ChatColorPalette.primaryColor);
    }

    public static long getPrimaryColor() {
        return primaryColor;
    }

    public static long getDefaultCheckmarkColor() {
        return whiteColor;
    }
}
