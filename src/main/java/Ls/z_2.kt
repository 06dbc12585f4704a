// The list element at an index, or null past its ends (shrunk to Ls.z_2.a2, index first); the first (w2) and last (Z1)
// element, or null for an empty list.
package Ls

object z_2 {
    fun a2(index: Int, list: List<*>): Any? = list.getOrNull(index)

    fun w2(list: List<*>): Any? = list.firstOrNull()

    fun Z1(list: List<*>): Any? = list.lastOrNull()

    /** A new mutable copy of the elements (shrunk to Ls.z_2.I2: toMutableList), as the Java lambdas call it. */
    @JvmStatic
    fun I2(elements: Collection<*>): ArrayList<Any?> = ArrayList(elements)
}
