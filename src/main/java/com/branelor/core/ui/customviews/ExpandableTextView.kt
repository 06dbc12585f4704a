package com.branelor.core.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.ui5.ExpandAnimatorListener
import app.ui5.ExpandableTextUpdater

/**
 * A text view that shows at most maxCollapsedLines lines until toggled open. setExpandableText
 * sets the text and, once laid out, checks whether it overflows (ExpandableTextUpdater); toggle
 * animates the height between the collapsed and the full text (ExpandAnimatorListener settles it).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    var maxCollapsedLines = DEFAULT_COLLAPSED_LINES

    /** True once the laid-out text has more lines than maxCollapsedLines. */
    @JvmField
    var exceedsMaxLines = false

    /** Whether overflowing text is collapsed as soon as it is set. */
    @JvmField
    var startCollapsed = true

    var isExpanded = false
        private set

    val collapsedMaxLines: Int
        get() = maxCollapsedLines

    init {
        // No ellipsis: the layout then keeps every line, so lineCount is the full text's count.
        maxLines = collapsedMaxLines
    }

    /**
     * Sets the text; after layout onLinesChanged gets the line count, and an overflowing text
     * becomes expandable (toggled by a click when clickEnabled).
     */
    @JvmOverloads
    fun setExpandableText(
        text: CharSequence?,
        expandable: Boolean = true,
        clickEnabled: Boolean = true,
        startCollapsed: Boolean = true,
        onLinesChanged: (Int) -> Any? = {},
    ) {
        this.startCollapsed = startCollapsed
        // A rebound view keeps its expanded or collapsed state.
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines
        setText(text, TextView.BufferType.SPANNABLE)
        post(ExpandableTextUpdater(onLinesChanged, this, expandable, clickEnabled))
    }

    fun toggle() {
        if (isExpanded) animateTo(collapsed = true) else animateTo(collapsed = false)
    }

    /** Collapses at once, without animation. */
    fun collapse() {
        maxLines = collapsedMaxLines
        onCollapsed()
    }

    fun onCollapsed() {
        isExpanded = false
    }

    private fun animateTo(collapsed: Boolean) {
        val from = height
        if (collapsed) {
            maxLines = collapsedMaxLines
            isExpanded = false
        } else {
            maxLines = Int.MAX_VALUE
            isExpanded = true
        }
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        val to = measuredHeight
        // The height is pinned while animating; the listener puts WRAP_CONTENT back at the end.
        if (collapsed) maxLines = Int.MAX_VALUE
        ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_MILLIS
            addUpdateListener {
                val params = layoutParams
                params.height = it.animatedValue as Int
                layoutParams = params
            }
            addListener(ExpandAnimatorListener(this@ExpandableTextView, if (collapsed) 0 else 1))
            start()
        }
    }

    companion object {
        const val INIT_MARKER = 0
        private const val DEFAULT_COLLAPSED_LINES = 4
        private const val ANIMATION_MILLIS = 200L
    }
}
