/*
 * Runs during Html parsing. On each opening iframe tag it finds that tag's text in the raw source,
 * extracts the src value and appends it after a space, so the link survives as plain text. The
 * shared cursor array carries the search position across calls, so repeated iframes are found in
 * order.
 */
package app.ui5

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Appends the src of each iframe to the output; [cursor] keeps the position in [source]
 * from which the next tag is searched.
 */
class HtmlIframeTagHandler(private val source: CharSequence, private val cursor: IntArray) :
    Html.TagHandler {
    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable,
        xmlReader: XMLReader?,
    ) {
        when (tag) {
            "iframe" -> if (opening) {
                // startIndex points just past the tag name, and endIndex just past the next '>',
                // so the substring holds the attributes and the closing bracket.
                val startIndex = source.indexOf(
                    "<$tag",
                    cursor.first()
                ) + "<$tag".length
                val endIndex = source.indexOf(">", startIndex) + 1

                // Attributes are split on single spaces, and first throws if no piece starts with
                // src. For src="a" the value piece is "a" with its quotes, and that piece is
                // passed to qu.q_2.L.
                // The code now strips the surrounding quotes with removeSurrounding before appending.
                val iframeData = source.substring(startIndex, endIndex).split(Regex(" "))
                val srcLines = iframeData.first { it.startsWith("src") }.split(Regex("="), 2)
                val videoSrcLink = srcLines[1].removeSurrounding("\"")
                if (!videoSrcLink.isBlank())
                    output.append(" ").append(videoSrcLink)

                // Moving the cursor past this tag makes the next search start after it.
                cursor[0] = endIndex
            } else {
                val closingIndex = source.indexOf(
                    "</$tag>",
                    cursor[0]
                )
                cursor[0] = closingIndex + "</$tag>".length
            }

            "html" ->
                if (source.contains("<ul><li><br>", false) && opening) {
                    output.append("\n\t•")
                }
        }
    }
}
