/*
 * Span sizes for the contact buttons of the staff detail sheet: every button takes one span,
 * except a last button left alone on its row, which takes the whole row.
 */
package staffdetails

import androidx.recyclerview.widget.GridLayoutManager

class ButtonsSpanSizeLookup(private val layoutManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val spanCount = layoutManager.spanCount
        val itemCount = layoutManager.itemCount
        // For example, three buttons on two spans give 1, 1 and 2.
        return if (position == itemCount - 1 && itemCount % spanCount != 0) {
            spanCount - (itemCount - 1) % spanCount
        } else {
            1
        }
    }
}
