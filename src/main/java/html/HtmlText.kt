/*
 * An HTML text held in an app.htmltext.HtmlTextVisibility, as the class stream's cards draw it with their composer
 * (app/attachments/ui/AttachmentSectionContent.kt's title): its styled text while it is visible, in at most [maxLines]
 * lines, cut with an ellipsis for overflow 2 (Compose's TextOverflow.Ellipsis).
 */
package html

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.htmltext.HtmlTextVisibility

object HtmlText {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Text(
        text: HtmlTextVisibility,
        modifier: Modifier,
        maxLines: Int,
        style: TextStyle,
        overflow: Int,
        onLinkClick: ((String) -> Unit)?,
        color: Long?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            if (text.visible) {
                Text(
                    text.htmlTextState.text,
                    modifier,
                    maxLines = maxLines,
                    overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                    style = style,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
