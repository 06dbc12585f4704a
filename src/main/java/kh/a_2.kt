// Compose's TextOverflow under its shrunk holder name (kh.a_2): b compares two overflow values (equals-impl0).
package kh

object a_2 {
    @JvmStatic
    fun b(first: Int, second: Int): Boolean = first == second
}
