/*
 * Gives each list item equal top and bottom offsets, except that the first item gets no top offset
 * and the last gets no bottom offset, so the gaps fall only between items.
 */
package app.messages.threads

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.D1_2

/**
 * Decorates the item within the list
 */
internal class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        outRect.top = SPACING
        outRect.bottom = SPACING

        when (position) {
            0 -> // First item - no top spacing
                outRect.top = 0

            else -> {
                val adapter = parent.adapter
                // A one-item list takes the position 0 branch only, so that item keeps its bottom
                // spacing.
                if (adapter != null && parent.getChildAdapterPosition(view) == adapter.itemCount - 1) { // Last item - no bottom spacing
                    outRect.bottom = 0
                }
            }
        }
    }

    companion object {
        private val SPACING: Int = D1_2.C0(6)
    }
}
