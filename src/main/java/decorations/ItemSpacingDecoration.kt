package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [spacingDp] between a vertical list's items (none above the first). */
class ItemSpacingDecoration(private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (spacingDp * view.resources.displayMetrics.density).toInt()
        }
    }
}
