/*
 * The palette InterpolatingCurve.TextActionRow's placeholder reads (the accent and the content on it), provided as a
 * composition local with the app's accent by default.
 */
package app.chat.palette

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class Palette(val accent: Color, val onAccent: Color)

val LocalPalette = staticCompositionLocalOf { Palette(app.theme.BrandColors.primary, Color.White) }
