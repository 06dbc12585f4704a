/*
 * The text styles of the document details panel, which DocumentDetailContent reads as
 * ChatUtils.currentStreamConfig(): its field labels, their values and the owner's e-mail line, from
 * the app theme's typography.
 */
package app.documents.detail

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.chat.util5.ChatUtils

class DocumentTextStyles(val labelStyle: TextStyle, val valueStyle: TextStyle, val captionStyle: TextStyle)

@Composable
fun ChatUtils.currentStreamConfig(): DocumentTextStyles {
    val typography = MaterialTheme.typography
    return DocumentTextStyles(typography.labelLarge, typography.bodyLarge, typography.bodySmall)
}
