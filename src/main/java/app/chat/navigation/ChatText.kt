/*
 * Shows a string through material3's Text and forwards only modifier, color, overflow and style.
 */
package app.chat.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** The chat screens' text (app.actions.ErrorPlaceholder's message): material3's Text. */
@Composable
fun ChatText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = TextStyle.Default,
) {
    // Passing TextStyle.Default replaces Text's usual LocalTextStyle default, so callers that omit
    // style get no theme typography.
    Text(text = text, modifier = modifier, color = color, overflow = overflow, style = style)
}
