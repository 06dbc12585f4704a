/*
 * The links of an attachment's text (app/ui/support/AttachmentComposables.kt's AttachmentContent): the text shown,
 * the web addresses found in it, and what a tap on one of them does.
 */
package app.links

import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LinkState(
    val text: String,
    val isTranslated: Boolean,
    val links: List<String>,
    val onLinkClick: (String) -> Unit,
) {
    /** Whether the text holds links to show. */
    val isReady: Boolean get() = links.isNotEmpty()
}

@Composable
fun rememberLinkState(text: String, isTranslated: Boolean, onLinkClick: (String) -> Unit): LinkState =
    remember(text, isTranslated, onLinkClick) {
        val matcher = Patterns.WEB_URL.matcher(text)
        val links = buildList { while (matcher.find()) add(matcher.group()) }
        LinkState(text, isTranslated, links, onLinkClick)
    }
