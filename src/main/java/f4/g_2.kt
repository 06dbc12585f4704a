/*
 * A collector that stops once its paging source is invalid (shrunk to f4.g_2): [b] tracks the source ([a]) and
 * counts each page it lets through (b()).
 */
package f4

import androidx.paging.PagingSource

class g_2(@JvmField val b: Tracker) {
    class Tracker(@JvmField val a: PagingSource<*, *>) {
        @JvmField
        var pages: Int = 0

        fun b() {
            pages++
        }
    }
}
