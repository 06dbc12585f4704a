/*
 * A page's content as the documents screens show it: the first commit's page view
 * (ReactionsRenderer.HtmlContent) loads a web address or shows the HTML, and a file the page
 * offers for download opens in the document viewer under its file name.
 */
package app.documents.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.news2.ReactionsRenderer

@Composable
internal fun ListContent(resource: String, modifier: Modifier, openDocumentViewer: (String?, String?) -> Unit) {
    ReactionsRenderer.HtmlContent(resource, modifier) { url, _ -> openDocumentViewer(url, url.substringAfterLast('/')) }
}
