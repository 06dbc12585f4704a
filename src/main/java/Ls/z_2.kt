// The list element at an index, or null past its ends (shrunk to Ls.z_2.a2, index first).
package Ls

object z_2 {
    fun a2(index: Int, list: List<*>): Any? = list.getOrNull(index)
}
