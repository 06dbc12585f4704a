/*
 * Builds the app's text styles once, during class initialization. A default spec made with the
 * TextStyleSpec constructor is wrapped in a TypographyHolder. Then 26 TextStyles follow: most are
 * made fresh with TextStyleSpec.create, and the rest are derived from an earlier style with
 * TextStyleSpec.copy, which passes a new weight and, for captionMedium only, a new size. Sizes,
 * line heights and letter spacing become long values through ChatComposables.fromInt and
 * fromDouble before they are passed in. Each copy reads its base style, so the base has to be
 * assigned earlier in the static block.
 */
package app.theme;

import app.chat.navigation.TypographyHolder;

import app.chat.ui8.ChatComposables;

import text.TextStyleSpec;

import androidx.compose.ui.text.TextStyle;

import font.TextWeight;
import androidx.compose.ui.text.font.FontFamily;

public abstract class Typography {
    /**
     * Sizes do not follow the names. displayLarge is size 13 on a 16 line height, which is smaller
     * than bodyLarge at 16 on 20.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;

    /**
     * Unlike the other fields, this is a TypographyHolder, not a TextStyle. It wraps the size 16,
     * line height 24, 0.5 spacing spec built at the top of the static block and passes 32255 as
     * its own trailing int.
     */
    public static final TypographyHolder defaultStyle;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;

    public static final TextStyle bodySmall;
    public static final TextStyle bodyStrong;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle captionStrong;
    public static final TextStyle captionMedium;
    public static final TextStyle captionSmall;
    public static final TextStyle overlineLarge;
    public static final TextStyle overlineMedium;
    public static final TextStyle overlineSmall;
    public static final TextStyle subtitleLarge;
    public static final TextStyle subtitleMedium;
    public static final TextStyle subtitleSmall;
    public static final TextStyle iconLabel;

    // The trailing int of each style marks the parameters that keep their default values.
    static {
        // These three values feed only the default spec. It is the one spec built with the
        // constructor rather than with create.
        long fontSize = ChatComposables.fromInt(16);
        long lineHeight = ChatComposables.fromInt(24);
        long letterSpacing = ChatComposables.fromDouble(0.5d);
        TextStyleSpec defaultTextStyle = new TextStyleSpec(0L, fontSize, TextWeight.BODY, null, FontFamily.Companion.getDefault(), letterSpacing, 0, lineHeight, null, null, 16645977);
        defaultStyle = new TypographyHolder(defaultTextStyle, 32255);

        // Each create call takes, in order: a leading 0L, font size, weight, null, font family,
        // letter spacing, 0, line height, two nulls and the trailing int. On this line those are
        // 13, BODY, -0.05 and 16.
        displayLarge = TextStyleSpec.create(0L,  (ChatComposables.fromInt(13)), TextWeight.BODY, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(-0.05d)),  0, ChatComposables.fromInt(16), null, null, 16645977);
        // Where letter spacing is the bare 0L (displayMedium, headlineLarge, headlineSmall), the
        // trailing int is 16646105. Where a converted value such as fromInt(0) is passed, it is
        // 16645977. Change the argument and the int together.
        displayMedium = TextStyleSpec.create(0L,  (ChatComposables.fromInt(16)), TextWeight.DISPLAY, null, FontFamily.Companion.getDefault(),  0L, 0, ChatComposables.fromInt(20), null, null, 16646105);
        displaySmall = TextStyleSpec.create(0L,  (ChatComposables.fromInt(20)), TextWeight.DISPLAY, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(-0.2d)),  0, ChatComposables.fromInt(32), null, null, 16645977);
        headlineLarge = TextStyleSpec.create(0L,  (ChatComposables.fromInt(12)), TextWeight.HEADLINE, null, FontFamily.Companion.getDefault(),  0L, 0, ChatComposables.fromInt(16), null, null, 16646105);
        // This copy passes only a new weight, HEADLINE, over displayLarge. It must stay below the
        // line that assigns displayLarge.
        headlineMedium = TextStyleSpec.copy(displayLarge, 0L, 0L, TextWeight.HEADLINE, null, 0L, 0L, null, null, 16777211);
        headlineSmall = TextStyleSpec.create(0L,  (ChatComposables.fromInt(11)), TextWeight.LABEL, null, FontFamily.Companion.getDefault(),  0L, 0, ChatComposables.fromInt(12), null, null, 16646105);
        // Taken from headlineSmall with TITLE weight, so titleLarge is size 11 on 12. That is
        // smaller than titleMedium and titleSmall, which are both 20 on 24.
        titleLarge = TextStyleSpec.copy(headlineSmall, 0L, 0L, TextWeight.TITLE, null, 0L, 0L, null, null, 16777211);
        titleMedium = TextStyleSpec.create(0L,  (ChatComposables.fromInt(20)), TextWeight.SUBTITLE, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(0.5d)),  0, ChatComposables.fromInt(24), null, null, 16645977);
        titleSmall = TextStyleSpec.create(0L,  (ChatComposables.fromInt(20)), TextWeight.TITLE_SMALL, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(0.3d)),  0, ChatComposables.fromInt(24), null, null, 16645977);
        // This style passes null instead of FontFamily.Default for the font family, and its
        // trailing int differs to match.
        labelLarge = TextStyleSpec.create(0L,  (ChatComposables.fromInt(18)), TextWeight.LABEL, null, null, (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(24), null, null, 16646009);
        bodyLarge = TextStyleSpec.create(0L,  (ChatComposables.fromInt(16)), TextWeight.BODY, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(-0.4d)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        // Built from bodyLarge (16 on 20, -0.4 spacing) and differs from it only in passing
        // SUBTITLE as the weight.
        bodyMedium = TextStyleSpec.copy(bodyLarge, 0L, 0L, TextWeight.SUBTITLE, null, 0L, 0L, null, null, 16777211);
        bodySmall = TextStyleSpec.create(0L,  (ChatComposables.fromInt(14)), TextWeight.BODY, null, FontFamily.Companion.getDefault(), (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        // bodyStrong and captionStrong apply HEADLINE weight to bodySmall and labelSmall. Both
        // bases are 14 or 16 on a 20 line height with fromInt(0) spacing.
        bodyStrong = TextStyleSpec.copy(bodySmall, 0L, 0L, TextWeight.HEADLINE, null, 0L, 0L, null, null, 16777211);
        labelMedium = TextStyleSpec.create(0L,  (ChatComposables.fromInt(16)), TextWeight.TITLE, null, FontFamily.Companion.getDefault(), (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        labelSmall = TextStyleSpec.create(0L,  (ChatComposables.fromInt(16)), TextWeight.BODY, null, FontFamily.Companion.getDefault(), (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        captionStrong = TextStyleSpec.copy(labelSmall, 0L, 0L, TextWeight.HEADLINE, null, 0L, 0L, null, null, 16777211);
        // Unlike the weight-only copies, this copy also passes 14 in the slot after the leading 0L
        // and uses 16777209 rather than 16777211. It starts from bodyLarge and sets size 14 and
        // LABEL weight.
        captionMedium = TextStyleSpec.copy(bodyLarge, 0L,  (ChatComposables.fromInt(14)), TextWeight.LABEL, null, 0L, 0L, null, null, 16777209);
        captionSmall = TextStyleSpec.create(0L,  (ChatComposables.fromInt(11)), TextWeight.BODY, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(12), null, null, 16645977);
        overlineLarge = TextStyleSpec.create(0L,  (ChatComposables.fromInt(18)), TextWeight.LABEL, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(-0.4d)),  0, ChatComposables.fromInt(24), null, null, 16645977);
        overlineMedium = TextStyleSpec.create(0L,  (ChatComposables.fromInt(14)), TextWeight.SUBTITLE, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(-0.4d)),  0, ChatComposables.fromInt(16), null, null, 16645977);
        // Depends on overlineMedium, assigned just above, and passes only BODY as the new weight.
        overlineSmall = TextStyleSpec.copy(overlineMedium, 0L, 0L, TextWeight.BODY, null, 0L, 0L, null, null, 16777211);
        subtitleLarge = TextStyleSpec.create(0L,  (ChatComposables.fromInt(14)), TextWeight.LABEL, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(16), null, null, 16645977);
        subtitleMedium = TextStyleSpec.create(0L,  (ChatComposables.fromInt(14)), TextWeight.SUBTITLE, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(20), null, null, 16645977);
        subtitleSmall = TextStyleSpec.create(0L,  (ChatComposables.fromInt(11)), TextWeight.SUBTITLE, null, FontFamily.Companion.getDefault(), (ChatComposables.fromDouble(0.4d)),  0, ChatComposables.fromInt(22), null, null, 16645977);
        // The only style built with a numeric weight, 450, instead of one of the named TextWeight
        // constants.
        iconLabel = TextStyleSpec.create(0L,  (ChatComposables.fromInt(12)), new TextWeight(450), null, FontFamily.Companion.getDefault(), (ChatComposables.fromInt(0)),  0, ChatComposables.fromInt(20), null, null, 16645977);
    }

    /**
     * Returns the same instance that the body alias below holds.
     */
    public static final TextStyle getBodyLarge() {
        return bodyLarge;
    }

    // The plain style names the screens also read, each the style of its family that they show: body the default
    // body style, title and heading the medium title (the headline styles here are smaller than the body), label
    // and caption their medium members, buttonText Material 3's button text style (labelLarge).
    public static final TextStyle body = bodyLarge;
    /**
     * These static initializers run in textual order after the static block, so they read styles
     * that are already assigned. Moving them above the block would leave them reading fields that
     * have not been set yet.
     */
    public static final TextStyle title = titleMedium;
    public static final TextStyle heading = titleMedium;
    public static final TextStyle label = labelMedium;
    public static final TextStyle caption = captionMedium;
    public static final TextStyle buttonText = labelLarge;
}
