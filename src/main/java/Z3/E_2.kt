/*
 * RecyclerView's pager snap helper under the shrunk name the home screen's events carousel uses
 * (one event per swipe): a attaches it to a list.
 */
package Z3

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class E_2(@Suppress("UNUSED_PARAMETER") kind: Int) : PagerSnapHelper() {
    fun a(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
