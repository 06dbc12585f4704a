/* The secondary text colour of list rows (teacher names, captions), as app/notes/ChatComposables.kt names it. */
package app.palette

import androidx.compose.ui.graphics.Color
import theme.SecondaryTextColor

object Palette {
    val SecondaryText: Color get() = SecondaryTextColor
}
