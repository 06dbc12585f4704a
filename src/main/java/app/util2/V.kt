// Value class comparisons CoreUtils makes on unboxed values: l compares two compositing strategies (1 offscreen).
package app.util2

object V {
    @JvmStatic
    fun l(strategy: Int, other: Int): Boolean = strategy == other
}
