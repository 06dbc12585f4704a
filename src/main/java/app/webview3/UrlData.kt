/*
 * Web content loaded from a URL with extra HTTP headers, with toString labelling it Url.
 */
package app.webview3

data class UrlData(
    val url: String,
    val additionalHttpHeaders: Map<String, String>,
) : WebContent() {

    override fun toString(): String = "Url(url=$url, additionalHttpHeaders=$additionalHttpHeaders)"
}
