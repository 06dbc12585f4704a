/*
 * The colours the thread info cards draw with, by their use.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    /** The line under a card's header. */
    val divider: Color = DividerColor
}
