/*
 * Spaces the staff detail sheet's contact buttons, laid out [columns] to a row at most: a gap
 * between neighbours and between rows.
 */
package app.staff.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (8 * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(gap / 2, 0, gap / 2, if (columns > 0) gap else 0)
    }
}
