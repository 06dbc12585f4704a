/*
 * RecyclerView's DiffUtil.Callback under the shrunk name the selection list's diff extends: j() the
 * new list's size, k() the old list's size, a() whether two positions hold the same item and c()
 * whether they hold the same contents.
 */
package Z3

import androidx.recyclerview.widget.DiffUtil

abstract class b_2 : DiffUtil.Callback() {
    abstract fun j(): Int

    abstract fun k(): Int

    abstract fun a(oldItemPosition: Int, newItemPosition: Int): Boolean

    abstract fun c(oldItemPosition: Int, newItemPosition: Int): Boolean

    override fun getNewListSize(): Int = j()

    override fun getOldListSize(): Int = k()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = a(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = c(oldItemPosition, newItemPosition)
}
