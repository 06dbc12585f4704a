package app.theme;

import app.chat.navigation.TypographyHolder;

import app.chat.ui8.ChatComposables;

import text.TextStyleSpec;

import font.FontFamilies;
import font.TextWeight;

/**
 * Shared text styles. Every field is static final, so each must be assigned exactly once in the
 * static block below.
 */
public abstract class Typography {
    public static final TextStyleSpec displayLarge;
    public static final TextStyleSpec displayMedium;
    public static final TextStyleSpec displaySmall;
    public static final TextStyleSpec headlineLarge;

    public static final TypographyHolder defaultStyle;
    public static final TextStyleSpec headlineMedium;
    public static final TextStyleSpec headlineSmall;
    public static final TextStyleSpec titleLarge;
    public static final TextStyleSpec titleMedium;
    public static final TextStyleSpec titleSmall;
    public static final TextStyleSpec labelLarge;
    public static final TextStyleSpec bodyLarge;
    public static final TextStyleSpec bodyMedium;

    public static final TextStyleSpec bodySmall;
    public static final TextStyleSpec bodyStrong;
    public static final TextStyleSpec labelMedium;
    public static final TextStyleSpec labelSmall;
    public static final TextStyleSpec captionStrong;
    public static final TextStyleSpec captionMedium;
    public static final TextStyleSpec captionSmall;
    public static final TextStyleSpec overlineLarge;
    public static final TextStyleSpec overlineMedium;
    public static final TextStyleSpec overlineSmall;
    public static final TextStyleSpec subtitleLarge;
    public static final TextStyleSpec subtitleMedium;
    public static final TextStyleSpec subtitleSmall;
    public static final TextStyleSpec iconLabel;

    // The trailing int of each style marks the parameters that keep their default values.
    static {
        // Base metrics for defaultStyle: 16 font size, 24 line height, 0.5 letter spacing, each
        // converted through ChatComposables.
        long fontSize = ChatComposables.fromInt(16);
        long lineHeight = ChatComposables.fromInt(24);
        long letterSpacing = ChatComposables.fromDouble(0.5d);
        TextStyleSpec defaultTextStyle = new TextStyleSpec(0L, fontSize, TextWeight.BODY, null, FontFamilies.BASE, letterSpacing, 0, lineHeight, null, null, 16645977);
        defaultStyle = new TypographyHolder(defaultTextStyle, 32255);

        // Order matters here. A style made by copy must come after its source, because Java
        // rejects reading a blank static final before it is assigned.
        displayLarge = new TextStyleSpec(0L,  (ChatComposables.fromInt(13)), TextWeight.BODY, null, FontFamilies.BASE, (ChatComposables.fromDouble(-0.05d)),  0, ChatComposables.fromInt(16), null, null, 16645977);
        // Like headlineLarge, this passes 0L letter spacing and uses a different trailing int from
        // the styles that set spacing.
        displayMedium = new TextStyleSpec(0L,  (ChatComposables.fromInt(16)), TextWeight.DISPLAY, null, FontFamilies.BASE,  0L, 0, ChatComposables.fromInt(20), null, null, 16646105);
        displaySmall = new TextStyleSpec(0L,  (ChatComposables.fromInt(20)), TextWeight.DISPLAY, null, FontFamilies.BASE, (ChatComposables.fromDouble(-0.2d)),  0, ChatComposables.fromInt(32), null, null, 16645977);
        headlineLarge = new TextStyleSpec(0L,  (ChatComposables.fromInt(12)), TextWeight.HEADLINE, null, FontFamilies.BASE,  0L, 0, ChatComposables.fromInt(16), null, null, 16646105);
        // Only the weight changes. The 0L and null arguments leave the displayLarge values in
        // place.
        headlineMedium = TextStyleSpec.copy(displayLarge, 0L, 0L, TextWeight.HEADLINE, null, 0L, 0L, null, null, 16777211);
        headlineSmall = new TextStyleSpec(0L,  (ChatComposables.fromInt(11)), TextWeight.LABEL, null, FontFamilies.BASE,  0L, 0, ChatComposables.fromInt(12), null, null, 16646105);
        titleLarge = TextStyleSpec.copy(headlineSmall, 0L, 0L, TextWeight.TITLE, null, 0L, 0L, null, null, 16777211);
        titleMedium = new TextStyleSpec(0L,  (ChatComposables.fromInt(20)), TextWeight.SUBTITLE, null, FontFamilies.BASE, (ChatComposables.fromDouble(0.5d)),  0, ChatComposables.fromInt(24), null, null, 16645977);
        titleSmall = new TextStyleSpec(0L,  (ChatComposables.fromInt(20)), TextWeight.TITLE_SMALL, null, FontFamilies.BASE, (ChatComposables.fromDouble(0.3d)),  0, ChatComposables.fromInt(24), null, null, 16645977);
        // This style passes null instead of FontFamilies.BASE for the font family, and its
        // trailing int differs to match.
        labelLarge = new TextStyleSpec(0L,  (ChatComposables.fromInt(18)), TextWeight.LABEL, null, null, (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(24), null, null, 16646009);
        bodyLarge = new TextStyleSpec(0L,  (ChatComposables.fromInt(16)), TextWeight.BODY, null, FontFamilies.BASE, (ChatComposables.fromDouble(-0.4d)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        bodyMedium = TextStyleSpec.copy(bodyLarge, 0L, 0L, TextWeight.SUBTITLE, null, 0L, 0L, null, null, 16777211);
        bodySmall = new TextStyleSpec(0L,  (ChatComposables.fromInt(14)), TextWeight.BODY, null, FontFamilies.BASE, (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        bodyStrong = TextStyleSpec.copy(bodySmall, 0L, 0L, TextWeight.HEADLINE, null, 0L, 0L, null, null, 16777211);
        labelMedium = new TextStyleSpec(0L,  (ChatComposables.fromInt(16)), TextWeight.TITLE, null, FontFamilies.BASE, (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        labelSmall = new TextStyleSpec(0L,  (ChatComposables.fromInt(16)), TextWeight.BODY, null, FontFamilies.BASE, (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        captionStrong = TextStyleSpec.copy(labelSmall, 0L, 0L, TextWeight.HEADLINE, null, 0L, 0L, null, null, 16777211);
        // Unlike the other copies, this one also overrides the font size, set to 14, so its
        // trailing int differs. The rest comes from bodyLarge.
        captionMedium = TextStyleSpec.copy(bodyLarge, 0L,  (ChatComposables.fromInt(14)), TextWeight.LABEL, null, 0L, 0L, null, null, 16777209);
        captionSmall = new TextStyleSpec(0L,  (ChatComposables.fromInt(11)), TextWeight.BODY, null, FontFamilies.BASE, (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(12), null, null, 16645977);
        overlineLarge = new TextStyleSpec(0L,  (ChatComposables.fromInt(18)), TextWeight.LABEL, null, FontFamilies.BASE, (ChatComposables.fromDouble(-0.4d)),  0, ChatComposables.fromInt(24), null, null, 16645977);
        overlineMedium = new TextStyleSpec(0L,  (ChatComposables.fromInt(14)), TextWeight.SUBTITLE, null, FontFamilies.BASE, (ChatComposables.fromDouble(-0.4d)),  0, ChatComposables.fromInt(16), null, null, 16645977);
        overlineSmall = TextStyleSpec.copy(overlineMedium, 0L, 0L, TextWeight.BODY, null, 0L, 0L, null, null, 16777211);
        subtitleLarge = new TextStyleSpec(0L,  (ChatComposables.fromInt(14)), TextWeight.LABEL, null, FontFamilies.BASE, (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(16), null, null, 16645977);
        subtitleMedium = new TextStyleSpec(0L,  (ChatComposables.fromInt(14)), TextWeight.SUBTITLE, null, FontFamilies.BASE, (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        subtitleSmall = new TextStyleSpec(0L,  (ChatComposables.fromInt(11)), TextWeight.SUBTITLE, null, FontFamilies.BASE, (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(22), null, null, 16645977);
        // Uses a custom weight of 450 instead of one of the named TextWeight constants.
        iconLabel = new TextStyleSpec(0L,  (ChatComposables.fromInt(12)), new TextWeight(450), null, FontFamilies.BASE, (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
    }

    /**
     * Returns the same shared instance on every call, so callers must not rely on getting a fresh
     * style.
     */
    public static final TextStyleSpec getBodyLarge() {
        return bodyLarge;
    }
}
