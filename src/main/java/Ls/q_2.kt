// Kotlin's Array.getOrNull under its shrunk holder (Ls.q_2.x0).
package Ls

object q_2 {
    @JvmStatic
    fun x0(index: Int, array: Array<*>): Any? = array.getOrNull(index)
}
