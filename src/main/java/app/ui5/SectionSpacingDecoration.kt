/*
 * Adds 24 dp of space below every RecyclerView item and above the first one, converting dp to
 * pixels with the system display density.
 */
package app.ui5

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SectionSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the item at adapter position 0 gets top space, so the gaps between items stay at a
        // single 24 dp instead of doubling.
        if (parent.getChildAdapterPosition(view) == 0) {
            // Example: density 2.75 gives 66 px; toInt drops any fractional pixel.
            outRect.top = (24f * Resources.getSystem().displayMetrics.density).toInt()
        }
        outRect.bottom = (24f * Resources.getSystem().displayMetrics.density).toInt()
    }
}
