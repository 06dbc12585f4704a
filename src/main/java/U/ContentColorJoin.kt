@file:OptIn(InternalComposeApi::class)
// Compose Material's contentColorFor under its shrunk holder (U.h0_2.b): the colour drawn on [color], read from the
// theme's colours (h0_2.a); a colour that is none of the theme's backgrounds has none (unspecified).
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color

fun h0_2.b(color: Long, composer: Composer): Long {
    val colors = (composer.consume(h0_2.a)).colors
    val content = when (Color(color.toULong())) {
        colors.primary, colors.primaryVariant -> colors.onPrimary
        colors.secondary, colors.secondaryVariant -> colors.onSecondary
        colors.background -> colors.onBackground
        colors.surface -> colors.onSurface
        colors.error -> colors.onError
        else -> Color.Unspecified
    }
    return content.value.toLong()
}
