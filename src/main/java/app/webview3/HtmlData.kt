/*
 * Web content given inline, by default as base64-encoded HTML in UTF-8, with toString labelling it
 * Data.
 */
package app.webview3

data class HtmlData(
    val data: String,
    val encoding: String = "base64",
    val mimeType: String? = "text/html; charset=utf-8",
) : WebContent() {

    override fun toString(): String = "Data(data=$data, encoding=$encoding, mimeType=$mimeType)"
}
