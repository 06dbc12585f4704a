/*
 * HTML texts read with jsoup: a parsed document gives its elements matching a CSS query and its
 * plain text.
 */
package app.html

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

object HtmlParser {
    @JvmStatic
    fun parseHtml(html: String): HtmlDocument = HtmlDocument(Jsoup.parse(html))
}

class HtmlDocument(private val document: Document) {
    fun selectAll(cssQuery: String): Elements? = document.select(cssQuery)

    fun plainText(): String = document.text()
}
