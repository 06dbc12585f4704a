/*
 * Holds one news item as a Serializable value. It derives two results from its HTML content.
 * shouldOpenFullScreen is true when the whole content is a single iframe wrapper. parsedContent
 * gives each iframe that has no height a height, then strips the html, head and body wrappers that
 * parsing added. @Keep stops code shrinking from removing or renaming the class.
 */
package com.branelor.media.news.ui.model

import androidx.annotation.Keep
import org.jsoup.Jsoup.parse as parseHtml
import java.io.Serializable

@Keep
data class NewsUI(
    val id: Long = 0,
    val title: String? = "",
    val content: String = "",
    val contentText: String = "",
    val timeAgo: String = "",
    val author: String = "",
    val authorAvatar: String = "",
    val coverImage: String = "",
    val link: String = "",
    val galleryImages: List<String> = emptyList()
) : Serializable {

    /**
     * The check is exact and case-sensitive: "<iframe src=x></iframe>" gives true, but leading
     * whitespace or "<IFRAME" gives false.
     */
    val shouldOpenFullScreen: Boolean
        get() = content.isNotEmpty() && content.startsWith(OPEN_IFRAME) && content.endsWith(
            CLOSE_IFRAME
        )

    val parsedContent: String
        get() {
            try {
                // Jsoup wraps a fragment in html, head and body elements, and the unwrap steps
                // below undo that.
                val document = parseHtml(content)
                // Iframes that already set a height are left untouched.
                val iframeElements = document.select(IFRAME).filter {
                    it.hasAttr(HEIGHT).not()
                }

                if (iframeElements.isNotEmpty()) {
                    iframeElements.forEachIndexed { index, element ->
                        if (index == 0 && shouldOpenFullScreen)
                            element.attr(HEIGHT, ONE_HUNDRED_PERCENT)
                        else
                            element.attr(HEIGHT, AUTO)
                    }

                    // unwrap removes the element but keeps its children, so a wrapper is dropped
                    // only when the input did not contain it.
                    if (content.contains(HTML_TAG).not())
                        document.select(HTML).unwrap()
                    if (content.contains(HEAD_TAG).not())
                        document.select(HEAD).unwrap()
                    if (content.contains(BODY_TAG).not())
                        document.select(BODY).unwrap()

                    return document.html()
                }
                // With no unsized iframe, the original string is returned unparsed.
                return content
            } catch (e: Exception) {
                // Any parsing failure falls back to the raw content.
                return content
            }
        }

    private companion object {
        private const val IFRAME = "iframe"
        private const val HEIGHT = "height"
        private const val AUTO = "auto"
        private const val ONE_HUNDRED_PERCENT = "100%"
        private const val HTML = "html"
        private const val HTML_TAG = "<html"
        private const val HEAD = "head"
        private const val HEAD_TAG = "<head"
        private const val BODY = "body"
        private const val BODY_TAG = "<body"
        private const val OPEN_IFRAME = "<iframe"
        private const val CLOSE_IFRAME = "</iframe>"
    }
}
