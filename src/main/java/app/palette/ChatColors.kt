/* The message composer's colours as its state slots read them (ErrorStateEvent): icons in the muted secondary text colour, text in the primary. */
package app.palette

import androidx.compose.ui.graphics.Color
import theme.PrimaryTextColor
import theme.SecondaryTextColor

object ChatColors {
    val iconTint: Color get() = SecondaryTextColor
    val textColor: Color get() = PrimaryTextColor
}
