/* Compose's annotated string and link annotation, as app.chat.util6.ChatUtils.hasLinkAnnotation reads them. */
package richtext

import androidx.compose.ui.text.AnnotatedString

typealias StyledString = AnnotatedString
typealias LinkMarker = androidx.compose.ui.text.LinkAnnotation

object TextRanges {
    /** Whether [lStart, lEnd) and [rStart, rEnd) overlap; an empty range counts where it lies inside the other. */
    @JvmStatic
    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
            (lStart == lEnd && rStart <= lStart && lStart < rEnd) ||
            (rStart == rEnd && lStart <= rStart && rStart < lEnd)
}
