package html

import android.text.Html
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Text given as HTML, shown as plain text with the markup removed. [maxLines] 0 means no limit;
 * [overflow] is a TextOverflow ordinal-like flag (0 = clip, else ellipsis).
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier?,
    maxLines: Int,
    style: TextStyle,
    overflow: Int,
    onLinkClick: ((String) -> Unit)?,
    color: Long?,
) {
    val text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim()
    Text(
        text,
        modifier = modifier ?: Modifier,
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow.Ellipsis,
        style = style,
    )
}
