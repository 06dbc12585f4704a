// Compose's packing of two ints into one Long, x in the high 32 bits and y in the low (IntOffset, IntSize).
package app.ui.support

object ComposeSupport {
    @JvmStatic
    fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
