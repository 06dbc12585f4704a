// An inline-class equality the shrinker outlined under this holder name (wk.b_2): w compares two int values (equals-impl0).
package wk

object b_2 {
    @JvmStatic
    fun w(first: Int, second: Int): Boolean = first == second
}
