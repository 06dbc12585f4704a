/*
 * RecyclerView's adapter under the shrunk name the decompiled Kotlin adapters extend: they override
 * a() (item count), k() (create a holder) and i() (bind a holder), and call g() and a_4 to notify
 * the list of changes.
 */
package Z3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class O_2<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /** The number of items. */
    abstract fun a(): Int

    /** Binds the item at position to holder. */
    abstract fun i(holder: VH, position: Int)

    /** Creates a holder for an item of viewType. */
    abstract fun k(parent: ViewGroup, viewType: Int): VH

    override fun getItemCount(): Int = a()

    override fun onBindViewHolder(holder: VH, position: Int) = i(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = k(parent, viewType)

    /** Tells the list that count items were inserted at the start (notifyItemRangeInserted(0, count)). */
    fun g(count: Int) {
        notifyItemRangeInserted(0, count)
    }

    /** The adapter's change notifications under the names its list-update callbacks call. */
    val a_4: Notifications = Notifications()

    inner class Notifications {
        fun c(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)

        fun e(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)

        fun f(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

        fun d(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
    }
}
