// Compose's packing of two ints into one Long under its shrunk name (app.ui.support.A_2.c): see ComposeSupport.packInts.
package app.ui.support

object A_2 {
    @JvmStatic
    fun c(x: Int, y: Int): Long = ComposeSupport.packInts(x, y)
}
