// ChatText in the raw call form of the documents bars (app/documents/ui/ComposeContent.kt): text, modifier, colour
// and style are used; the other slots (packed sizes, overflow, lines) are left at Text's defaults.
package app.chat.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ChatText(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
    decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = { ChatText(text, modifier ?: Modifier, color, style = style ?: TextStyle.Default) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
