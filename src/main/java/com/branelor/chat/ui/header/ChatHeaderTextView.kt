/*
 * Shows a chat title that is shortened to fit maxLines and then followed by a count of the
 * comma-separated parts of the thread title that were cut off. All the work happens in onMeasure.
 * It ellipsizes the text, counts what was dropped from the title, and rebuilds the text as two
 * styled spans. setChatThread supplies the title that onMeasure reads.
 */
package com.branelor.chat.ui.header

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.branelor.chat.ui.models.ThreadUI

class ChatHeaderTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attributeSet, defStyle) {

    /**
     * Text appearance styles: the first covers the text up to and including the ellipsis, the
     * second covers the count suffix after it.
     */
    private val headerSpan = TextAppearanceSpan(context, 2132083196)
    private val suffixSpan = TextAppearanceSpan(context, 2132083200)

    private val spannableBuilder = SpannableStringBuilder()
    /**
     * Width of this suffix is reserved on the next shortened pass. It starts as the lone ellipsis
     * and is replaced by the count string each time the text has to be cut.
     */
    private var ellipsisText: String = getDefaultEllipsis().toString()

    private fun getDefaultEllipsis() = '\u2026'
    private var chatThread: ThreadUI? = null

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val viewWidth = measuredWidth.toFloat()
        val availableTextWidth = viewWidth - compoundPaddingLeft - compoundPaddingRight

        // Treats all lines as one long line, so maxLines 2 with 300 px of room per line gives 600
        // px.
        val availableWidth = maxLines * availableTextWidth
        val unEllipsizedText = TextUtils.ellipsize(text, paint, availableWidth, ellipsize).toString()

        // Text that already fits is kept as it is, and ellipsisText is left unchanged.
        if (unEllipsizedText == text.toString()) return

        val availableEllipsizeTextWidth = maxLines *
                (availableTextWidth - paint.measureText(ellipsisText))
        val ellipsizedText =
            TextUtils.ellipsize(text, paint, availableEllipsizeTextWidth, ellipsize)

        // Number of comma-separated names cut off from the title
        val remainingPopulationCount = (chatThread?.title?.length?.minus(ellipsizedText.length))
            ?.takeIf { it > 0 }
            ?.let { numCharacters ->
                chatThread?.title?.substring(
                    startIndex = ellipsizedText.length,
                    endIndex = chatThread?.title?.length ?: 0
                )
            }
            ?.let { remainingNames ->
                remainingNames.split(",").size
            }

        // A null count gives an empty suffix. Example: a 20-character title ellipsized to 12
        // characters leaves characters 12 to 19, and two commas there make the count 3.
        ellipsisText = resources.getQuantityString(
            2131886081,
            remainingPopulationCount ?: 0,
            remainingPopulationCount
        ).takeIf { remainingPopulationCount != null }
            ?: ""

        // If no ellipsis is found, indexOf gives -1, so the index is 0 and the suffix style covers
        // the whole text.
        val ellipsisFirstCharIndex =
            ellipsizedText.indexOf(getDefaultEllipsis()) + 1

        with(spannableBuilder) {
            clear()
            append(ellipsizedText)
            append(ellipsisText)

            setSpan(
                headerSpan,
                0,
                ellipsisFirstCharIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                suffixSpan,
                ellipsisFirstCharIndex,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            isFocusable = true
            text = this
        }
    }
    
    /**
     * Only stores the thread, so the title is used from the next measure pass on.
     */
    fun setChatThread(chatThread: ThreadUI?) {
        this.chatThread = chatThread
    }
}
