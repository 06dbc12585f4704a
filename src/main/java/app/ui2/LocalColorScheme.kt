package app.ui2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper
import app.ui.theme.ColorTokens

/**
 * The app's color roles for hand-written composition code, read with
 * `composer.consume(LocalColorScheme)` or `LocalColorScheme.current`. The accent is the theme's
 * primary color.
 */
class AppColorScheme(
    val accentColor: Color = ClassesMapper.primary,
    val iconColor: Color = ClassesMapper.onSurface,
    val surfaceColor: Color = Color.White,
    val chipText: Color = ClassesMapper.primary,
    val textColor: Color = ClassesMapper.onSurface,
    val outlineColor: Color = ColorTokens.outline,
) : ColorSchemeValues {
    /** The icon color as a packed Color value, the form Java composables read (ColorSchemeValues). */
    override fun getIconColor(): Long = iconColor.value.toLong()

    /** The primary color: selected rows and primary backgrounds. */
    fun primary(): Color = accentColor

    /** The color of body text. */
    fun text(): Color = textColor
}

val LocalColorScheme = staticCompositionLocalOf { AppColorScheme() }
