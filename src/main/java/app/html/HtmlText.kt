/*
 * An article's HTML as styled text: rememberHtmlText parses it once per content, and a tap on one
 * of its links hands the link's address to onLinkClick.
 */
package app.html

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml

@Composable
fun rememberHtmlText(content: String, onLinkClick: (String) -> Unit): AnnotatedString {
    val currentOnLinkClick = rememberUpdatedState(onLinkClick)
    return remember(content) {
        AnnotatedString.fromHtml(content, linkInteractionListener = { link ->
            (link as? LinkAnnotation.Url)?.let { currentOnLinkClick.value(it.url) }
        })
    }
}

@Composable
fun HtmlText(text: AnnotatedString) {
    Text(text, style = MaterialTheme.typography.bodyMedium)
}
