package decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between the rows of a vertical list; its drawable can be replaced. */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {
    /** The divider drawn between rows; null leaves the current one. */
    var drawable: Drawable?
        @JvmName("dividerDrawable") get() = getDrawable()
        @JvmName("replaceDivider") set(value) {
            if (value != null) setDrawable(value)
        }
}
