// Compose text's link pieces in the compiled forms app/message/formatting/MentionDecorator.kt and LinkClickHandler.kt
// use: x_2 a link annotation and w_2 its URL kind (a its url); V the link's styles (plain, focused, hovered, pressed);
// v_2 a clickable link whose clicks go to the handler's handleLink; O_2.a a span style copied with a new background
// (a set bit of the mask leaves that parameter as it is; bit 11 is the background); and a builder's D, the list its
// link ranges (c_2) are added to, each added as a link of the builder.
package a1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import app.message.formatting.LinkClickHandler

typealias x_2 = LinkAnnotation

typealias w_2 = LinkAnnotation.Url

val LinkAnnotation.Url.a: String get() = url

fun V(style: SpanStyle?, focusedStyle: SpanStyle?, hoveredStyle: SpanStyle?, pressedStyle: SpanStyle?): TextLinkStyles =
    TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)

fun v_2(tag: String, styles: TextLinkStyles?, handler: LinkClickHandler?): LinkAnnotation.Clickable =
    LinkAnnotation.Clickable(tag, styles, handler?.let { LinkInteractionListener { link -> it.handleLink(link) } })

object O_2 {
    fun a(style: SpanStyle, background: Long, mask: Int): SpanStyle =
        if (mask and (1 shl 11) == 0) style.copy(background = Color(background.toULong())) else style
}

val AnnotatedString.Builder.D: MutableList<c_2> get() = LinkRanges(this)

/** The builder's link ranges as a list: an added range becomes a link of the builder. */
private class LinkRanges(private val builder: AnnotatedString.Builder) : AbstractMutableList<c_2>() {
    override val size: Int get() = 0

    override fun get(index: Int): c_2 = throw IndexOutOfBoundsException("$index")

    override fun add(index: Int, element: c_2) {
        val range = element.a(builder.length)
        when (val link = range.item) {
            is LinkAnnotation.Clickable -> builder.addLink(link, range.start, range.end)
            is LinkAnnotation.Url -> builder.addLink(link, range.start, range.end)
        }
    }

    override fun removeAt(index: Int): c_2 = throw IndexOutOfBoundsException("$index")

    override fun set(index: Int, element: c_2): c_2 = throw IndexOutOfBoundsException("$index")
}
