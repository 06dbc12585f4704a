/*
 * The per-index content-type lambda that LazyGridScope.items(list) builds over [items]; [kind] 0 is the default the
 * grids use: one type (null) for every cell.
 */
package grid

class GridItemTypes(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
