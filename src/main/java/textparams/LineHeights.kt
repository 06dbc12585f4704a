/*
 * Compose's LineHeightStyle as app/chat/util3/ChatUtilsKt.kt builds it: a trim by its packed value (0 none, 1 first
 * line top, 16 last line bottom, 17 both) and the alignment by its top ratio (LineAlignment.center, 0.5).
 */
package textparams

import androidx.compose.ui.text.style.LineHeightStyle

fun LineHeightSpec(trim: Int, topRatio: Float): LineHeightStyle = LineHeightStyle(
    LineHeightStyle.Alignment(topRatio),
    when (trim) {
        1 -> LineHeightStyle.Trim.FirstLineTop
        16 -> LineHeightStyle.Trim.LastLineBottom
        17 -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    },
)

object LineAlignment {
    /** A line's text centred in its line height. */
    const val center: Float = 0.5f
}
