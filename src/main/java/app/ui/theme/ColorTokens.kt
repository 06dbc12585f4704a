package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Fixed role colors beside ClassesMapper's: the outline of secondary, muted text and borders. */
object ColorTokens {
    val outline: Color = Color(0xFF79747E)
}
