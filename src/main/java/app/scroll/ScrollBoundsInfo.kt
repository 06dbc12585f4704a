/*
 * Where a scrolled list stands: the key of its first visible item and that item's offset. Two positions are one
 * when their keys agree, whatever the offset.
 */
package app.scroll

class ScrollBoundsInfo(private val itemKey: Any?, @JvmField val offset: Int) {
    fun key(): Any? = itemKey
}
