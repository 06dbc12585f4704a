/* The text styles of the thread info rows (app/chat/ui8/ChatComposables.kt): a row's title and the line under it. */
package typography

import androidx.compose.ui.text.TextStyle

object TextStyles {
    val title: TextStyle get() = AppTypography.optionLabel
    val subtitle: TextStyle get() = app.typography.TextStyles.Body
}
