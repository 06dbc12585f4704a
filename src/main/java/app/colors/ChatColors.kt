/*
 * The colours of the pinned-message cards (app/notes/ChatComposables.kt): an own message's fill, another's fill and
 * outline, the time and name under a card, and the loading placeholder.
 */
package app.colors

import androidx.compose.ui.graphics.Color
import theme.PlaceholderColor
import theme.SecondaryTextColor

object ChatColors {
    val OwnMessage = Color(0xFFD6E4FF)
    val OtherMessage = Color(0xFFFFFFFF)
    val OtherMessageBorder = Color(0xFFDADDE3)
    val Timestamp: Color get() = SecondaryTextColor
    val Placeholder: Color get() = PlaceholderColor

    /** An own message's fill, or another's light grey one. */
    fun messageBackground(own: Boolean): Color = if (own) OwnMessage else Color(0xFFF1F3F5)
}
