/*
 * Builds default TextDrawable settings and finds a toolbar's subtitle view. It scans the toolbar's
 * direct children for TextViews whose text equals the subtitle, and when several match, COMPARATOR
 * picks the one returned.
 */
package app.ui5

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.shapes.RectShape
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import comparators.ViewComparator
import java.util.Collections

object ToolbarUtils {

    val COMPARATOR = ViewComparator(19)

    /**
     * A font size of -1 makes TextDrawable size its text from its bounds; the text starts empty
     * for callers to set.
     */
    fun defaultBuilder(): TextDrawableBuilder {
        return TextDrawableBuilder().also {
            it.text = ""
            it.backgroundColor = Color.GRAY
            it.textColor = Color.WHITE
            it.borderWidth = 0
            it.shape = RectShape()
            it.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            it.fontSize = -1
        }
    }

    fun findSubtitleView(toolbar: SectionMaterialToolbar): TextView? {
        // A null or empty subtitle returns null without scanning the children.
        if (!toolbar.subtitle.isNullOrEmpty()) {
            val subtitleText = toolbar.subtitle
            val candidates: MutableList<View> = ArrayList()
            var v: View
            val childCount = toolbar.childCount
            for (i in 0..childCount - 1) {
                v = toolbar.getChildAt(i)
                if (v is TextView) {
                    if (TextUtils.equals(v.text, subtitleText)) {
                        candidates.add(v)
                    }
                }
            }
            // Collections.max returns the greatest candidate under COMPARATOR, and no match gives
            // null. The cast holds because only TextViews are ever added.
            return if (candidates.isNotEmpty())
                Collections.max<View>(candidates, COMPARATOR) as TextView else null
        }
        return null
    }

}
