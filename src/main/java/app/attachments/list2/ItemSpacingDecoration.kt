/*
 * Spaces list items horizontally by setting per-child left and right offsets in the item rect.
 */
package app.attachments.list2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.organization.ListContent
import com.google.android.gms.internal.measurement.D1_2

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing
        outRect.right = spacing
        // Any child whose result here is nonzero loses its left gap, so neighbours share one gap
        // between them. With spacing s, the first item gets s on both sides and each later item
        // gets s only on its right.
        if (ListContent.unboxIntOrZero(parent.getChildAdapterPosition(view)) != 0) {
            outRect.left = 0
        } else {
            val adapter = parent.adapter
            if (adapter != null && parent.getChildAdapterPosition(view) == adapter.itemCount) {
                outRect.right = 0
            }
        }
    }

    companion object {
        /**
         * Computed once and shared by all decorations.
         */
        val spacing = D1_2.C0(6)
    }
}
