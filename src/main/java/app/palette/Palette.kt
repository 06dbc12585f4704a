/* The secondary text colour of list rows (teacher names, captions), as app/notes/ChatComposables.kt names it. */
package app.palette

import androidx.compose.ui.graphics.Color
import theme.SecondaryTextColor

object Palette {
    val SecondaryText: Color get() = SecondaryTextColor
    /** The accent of the prompt card's second button (app/messages/ui/ChatContent.kt). */
    val Accent: Color get() = theme.AccentColor
    /** The text colour of a documents row's label (app/documents/ui/ComposeContent.kt). */
    val textColor: Color get() = theme.PrimaryTextColor
}
