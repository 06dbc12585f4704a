// Kotlin's collectionSizeOrDefault under its shrunk name (Ls.v_2.z1): a collection's size, else the default.
package Ls

object v_2 {
    @JvmStatic
    fun z1(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
