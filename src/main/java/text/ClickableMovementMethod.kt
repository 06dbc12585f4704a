package text

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement for a text with URL spans: a tap on a link goes to onLinkClick with the link's
 * text and URL instead of opening the URL directly. Without onLinkClick links open as usual.
 */
class ClickableMovementMethod : LinkMovementMethod() {
    var onLinkClick: ((link: String, url: String) -> Unit)? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val handler = onLinkClick
        if (handler != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (span != null) {
                val link = buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString()
                Selection.removeSelection(buffer)
                handler(link, span.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
