/* The colours of the two-button prompt card (ChatContent.kt's chatContent): title, body, disabled buttons. */
package app.messages.ui

import androidx.compose.ui.graphics.Color
import theme.PrimaryTextColor
import theme.SecondaryTextColor

internal object PromptColors {
    val Title: Color get() = PrimaryTextColor
    val Body: Color get() = SecondaryTextColor
    val DisabledContainer: Color get() = Color.LightGray
    val DisabledContent: Color get() = Color.Gray
}
