/*
 * The colours the thread info cards draw with, by their use.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    /** The line under a card's header. */
    val divider: Color = DividerColor

    /** The fill of a placeholder chip (app/ui/support/AttachmentComposables.kt), as of a loading skeleton. */
    val chipBackground: Color = PlaceholderBackground
}
