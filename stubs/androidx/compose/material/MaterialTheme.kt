// Stand-in for Compose Material (M2) theming: MaterialTheme, Colors, Typography, Shapes, content color/alpha; reads material3's theme.
package androidx.compose.material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@RequiresOptIn(message = "This material API is experimental and is likely to change or to be removed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

/** The twelve M2 theme colors. The one-letter functions are the same colors under their shrunk getter names. */
class Colors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val secondaryVariant: Color,
    val background: Color,
    val surface: Color,
    val error: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val onBackground: Color,
    val onSurface: Color,
    val onError: Color,
    val isLight: Boolean,
) {
    fun copy(
        primary: Color = this.primary,
        primaryVariant: Color = this.primaryVariant,
        secondary: Color = this.secondary,
        secondaryVariant: Color = this.secondaryVariant,
        background: Color = this.background,
        surface: Color = this.surface,
        error: Color = this.error,
        onPrimary: Color = this.onPrimary,
        onSecondary: Color = this.onSecondary,
        onBackground: Color = this.onBackground,
        onSurface: Color = this.onSurface,
        onError: Color = this.onError,
        isLight: Boolean = this.isLight,
    ): Colors = Colors(
        primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
        onPrimary, onSecondary, onBackground, onSurface, onError, isLight,
    )

    fun a(): Color = background
    fun b(): Color = error
    fun c(): Color = onBackground
    fun d(): Color = onError
    fun e(): Color = onPrimary
    fun f(): Color = onSecondary
    fun g(): Color = onSurface
    fun h(): Color = primary
    fun i(): Color = primaryVariant
    fun j(): Color = secondary
    fun k(): Color = secondaryVariant
    fun l(): Color = surface

    internal companion object {
        /**
         * M2 Colors has no such mapping from material3. isLight is derived from the background
         * here: white (luminance 1) gives true and black gives false.
         */
        fun from(scheme: ColorScheme): Colors = Colors(
            primary = scheme.primary,
            primaryVariant = scheme.primaryContainer,
            secondary = scheme.secondary,
            secondaryVariant = scheme.secondaryContainer,
            background = scheme.background,
            surface = scheme.surface,
            error = scheme.error,
            onPrimary = scheme.onPrimary,
            onSecondary = scheme.onSecondary,
            onBackground = scheme.onBackground,
            onSurface = scheme.onSurface,
            onError = scheme.onError,
            isLight = scheme.background.luminance() > 0.5f,
        )
    }
}

/** The M2 type scale. The one-letter properties are the same styles under their shrunk getter names. */
class Typography(
    defaultFontFamily: FontFamily = FontFamily.Default,
    h1: TextStyle = style(FontWeight.Light, 96, -1.5),
    h2: TextStyle = style(FontWeight.Light, 60, -0.5),
    h3: TextStyle = style(FontWeight.Normal, 48, 0.0),
    h4: TextStyle = style(FontWeight.Normal, 34, 0.25),
    h5: TextStyle = style(FontWeight.Normal, 24, 0.0),
    h6: TextStyle = style(FontWeight.Medium, 20, 0.15),
    subtitle1: TextStyle = style(FontWeight.Normal, 16, 0.15),
    subtitle2: TextStyle = style(FontWeight.Medium, 14, 0.1),
    body1: TextStyle = style(FontWeight.Normal, 16, 0.5),
    body2: TextStyle = style(FontWeight.Normal, 14, 0.25),
    button: TextStyle = style(FontWeight.Medium, 14, 1.25),
    caption: TextStyle = style(FontWeight.Normal, 12, 0.4),
    overline: TextStyle = style(FontWeight.Normal, 10, 1.5),
) {
    val h1: TextStyle = h1.withFamily(defaultFontFamily)
    val h2: TextStyle = h2.withFamily(defaultFontFamily)
    val h3: TextStyle = h3.withFamily(defaultFontFamily)
    val h4: TextStyle = h4.withFamily(defaultFontFamily)
    val h5: TextStyle = h5.withFamily(defaultFontFamily)
    val h6: TextStyle = h6.withFamily(defaultFontFamily)
    val subtitle1: TextStyle = subtitle1.withFamily(defaultFontFamily)
    val subtitle2: TextStyle = subtitle2.withFamily(defaultFontFamily)
    val body1: TextStyle = body1.withFamily(defaultFontFamily)
    val body2: TextStyle = body2.withFamily(defaultFontFamily)
    val button: TextStyle = button.withFamily(defaultFontFamily)
    val caption: TextStyle = caption.withFamily(defaultFontFamily)
    val overline: TextStyle = overline.withFamily(defaultFontFamily)

    val a: TextStyle get() = body1
    val b: TextStyle get() = body2
    val c: TextStyle get() = button
    val d: TextStyle get() = caption
    val e: TextStyle get() = h1
    val f: TextStyle get() = h2
    val g: TextStyle get() = h3
    val h: TextStyle get() = h4
    val i: TextStyle get() = h5
    val j: TextStyle get() = h6
    val k: TextStyle get() = overline
    val l: TextStyle get() = subtitle1
    val m: TextStyle get() = subtitle2

    internal companion object {
        private fun style(weight: FontWeight, size: Int, spacing: Double): TextStyle =
            TextStyle(fontWeight = weight, fontSize = size.sp, letterSpacing = spacing.sp)

        private fun TextStyle.withFamily(family: FontFamily): TextStyle = if (fontFamily != null) this else copy(fontFamily = family)

        fun from(t: androidx.compose.material3.Typography): Typography = Typography(
            h1 = t.displayLarge,
            h2 = t.displayMedium,
            h3 = t.displaySmall,
            h4 = t.headlineMedium,
            h5 = t.headlineSmall,
            h6 = t.titleLarge,
            subtitle1 = t.titleMedium,
            subtitle2 = t.titleSmall,
            body1 = t.bodyLarge,
            body2 = t.bodyMedium,
            button = t.labelLarge,
            caption = t.bodySmall,
            overline = t.labelSmall,
        )
    }
}

class Shapes(
    val small: CornerBasedShape = RoundedCornerShape(4.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4.dp),
    val large: CornerBasedShape = RoundedCornerShape(0.dp),
) {
    internal companion object {
        fun from(s: androidx.compose.material3.Shapes): Shapes = Shapes(s.small, s.medium, s.large)
    }
}

/**
 * These locals are null by default here, where M2's default to lightColors(), Typography() and
 * Shapes(). MaterialTheme below then falls back to the material3 theme.
 */
internal val LocalColors = staticCompositionLocalOf<Colors?> { null }
internal val LocalTypography = staticCompositionLocalOf<Typography?> { null }
internal val LocalShapes = staticCompositionLocalOf<Shapes?> { null }

/** Without an M2 theme of its own, the values come from the material3 theme in force. */
object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable
        get() = LocalColors.current ?: Colors.from(androidx.compose.material3.MaterialTheme.colorScheme)

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = LocalTypography.current ?: Typography.from(androidx.compose.material3.MaterialTheme.typography)

    val shapes: Shapes
        @Composable @ReadOnlyComposable
        get() = LocalShapes.current ?: Shapes.from(androidx.compose.material3.MaterialTheme.shapes)
}

@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit,
) {
    // M2's MaterialTheme also provides ContentAlpha.high as the content alpha, along with its
    // ripple and text selection colors. This stub provides only these four locals.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalContentColor provides colors.onSurface,
    ) {
        androidx.compose.material3.ProvideTextStyle(typography.body1, content)
    }
}

/** The same local as material3's, so M2 and M3 content agree on the color in force. */
val LocalContentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor

val LocalContentAlpha: ProvidableCompositionLocal<Float> = compositionLocalOf { 1f }

/**
 * M2 picks these values from the theme and the luminance of the content color, using 1.0, 0.74 and
 * 0.38 for high contrast. This stub always gives the low-contrast set.
 */
object ContentAlpha {
    val high: Float get() = 0.87f
    val medium: Float get() = 0.6f
    val disabled: Float get() = 0.38f
}

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) {
    androidx.compose.material3.ProvideTextStyle(value, content)
}

/** The color to draw on [backgroundColor]: its "on" partner in the theme, else the color in force. */
@Composable
@ReadOnlyComposable
internal fun contentColorFor(backgroundColor: Color): Color {
    val c = MaterialTheme.colors
    return when (backgroundColor) {
        c.primary, c.primaryVariant -> c.onPrimary
        c.secondary, c.secondaryVariant -> c.onSecondary
        c.background -> c.onBackground
        c.surface -> c.onSurface
        c.error -> c.onError
        else -> LocalContentColor.current
    }
}

/** Thrown inside an anchored drag to end it early; callers catch it as a normal finish. */
class AnchoredDragFinishedSignal : kotlinx.coroutines.CancellationException("Anchored drag finished")
