/* ChatText.text under the name app/oblevel/CardContent.kt calls it by (ChatText.Text), with the same compiled parameter list. */
package app.chat.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Forwards every argument unchanged to ChatText.text, which passes them on to U.H2_2.b. The
 * defaults mask and the changed flags therefore mean exactly what they mean there. Because this is
 * an extension on the ChatText object, callers write it as ChatText.Text(...).
 */
fun ChatText.Text(
    text: String,
    modifier: Modifier?,
    color: Any,
    fontSize: Any,
    fontWeight: FontWeight?,
    letterSpacing: Any,
    textAlign: Any?,
    lineHeight: Any,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = text(
    text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
    onTextLayout, style, composer, changed, changed1, defaults,
)
