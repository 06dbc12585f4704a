/*
 * Draws a message's link preview card. clickable sits before padding in the modifier chain, so the
 * whole padded area, not just the text, opens the url through the URI handler.
 */
package links

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The link preview under a message (ComposeBlockLambda block 12): title, description and url of
 * [item]; a tap opens the url.
 */
@Composable
fun LinkPreview(item: LinkPreviewItem, modifier: Modifier?) {
    // Read during composition because the click callback cannot read a CompositionLocal itself.
    val uriHandler = LocalUriHandler.current
    Column(
        (modifier ?: Modifier).clickable { uriHandler.openUri(item.url) }.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A null title or description drops its line entirely rather than leaving a blank one; the
        // url line below is always present.
        item.title?.let { Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.subtitle2) }
        item.description?.let { Text(it, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.body2) }
        Text(item.url, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.caption)
    }
}
