package text

import android.text.Html
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Text given as HTML (for example a support message with links), shown with its markup removed. */
@Composable
fun StyledText(html: String, modifier: Modifier, style: TextStyle, color: Color = Color.Unspecified) {
    val text = remember(html) { Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim() }
    Text(text, modifier = modifier, color = color, style = style)
}
