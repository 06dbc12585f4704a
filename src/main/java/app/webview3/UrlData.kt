/*
 * Web content loaded from a URL with extra HTTP headers, with toString labelling it Url.
 */
package app.webview3

import app.collections.PersistentMapCompanion

data class UrlData(
    val url: String,
    val additionalHttpHeaders: PersistentMapCompanion,
) : WebContent() {

    override fun toString(): String = "Url(url=$url, additionalHttpHeaders=$additionalHttpHeaders)"
}
