/* Colours of the thread settings card under the names app/oblevel/CardContent.kt reads: a colour at an alpha, the card's light and muted colours. */
package graphics

import androidx.compose.ui.graphics.Color

object ColorAlphaKt {
    /** [color] at [alpha] (0 transparent, 1 opaque). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** The card's background. */
    val lightColor: Color = Color.White

    /** A disabled card's background. */
    val mutedColor: Color = Color(0xFFF1F3F4)
}
