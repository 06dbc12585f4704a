/* Material3's Text as app/chat/util3/ChatUtilsKt.kt's toggle rows call it for their title and label (widgets.Texts, the same call). */
package materialparts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Hands every argument unchanged to widgets.Texts.text and returns its result.
 */
object Labels {
    /**
     * color, fontSize, letterSpacing and lineHeight are typed Any? and forwarded as they come.
     * composer, both changed masks and defaults pass through as well, so widgets.Texts.text
     * decides which arguments count as given.
     */
    @JvmStatic
    fun label(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontWeight: FontWeight?,
        letterSpacing: Any?,
        textAlign: TextAlign?,
        lineHeight: Any?,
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
    ) = widgets.Texts.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults,
    )
}
