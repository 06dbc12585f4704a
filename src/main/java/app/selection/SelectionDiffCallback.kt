/*
 * Compares the adapter's current items, read at the old position, with the supplied list, read at
 * the new position. j gives the new list's size, and k gives the adapter's size, with a null item
 * list counting as zero.
 */
package app.selection

import Z3.b_2
import app.numbers.orZero

class SelectionDiffCallback(
    val adapter: SelectionListAdapter,
    val list: List<Any?>
) : b_2() {

    override fun j(): Int {
        return list.size
    }

    override fun k(): Int {
        return adapter.items?.size.orZero()
    }

    override fun c(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val items = adapter.items
        // A present item fails the cast to the compared item type
        if (items != null && items[oldItemPosition] != null) {
            throw ClassCastException()
        }
        list[newItemPosition]!!
        throw ClassCastException()
    }

    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val items = adapter.items
        // A present item fails the cast to the compared item type
        if (items != null && items[oldItemPosition] != null) {
            throw ClassCastException()
        }
        // Reached only when the adapter has no items or the old item is null; the result is true
        // only if the new item is also null.
        return list[newItemPosition] == null
    }

}
