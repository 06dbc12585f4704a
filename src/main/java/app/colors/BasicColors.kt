package app.colors

import androidx.compose.ui.graphics.Color

object BasicColors {
    /** A dropdown menu's background. */
    @JvmField
    val menuBackground: Long = Color.White.value.toLong()
}
