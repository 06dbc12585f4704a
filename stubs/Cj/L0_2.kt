// Stand-in for the measurement SDK's consent codes (shrunk to Cj.L0_2): c reads a one-letter consent state.
package Cj

object L0_2 {
    /** The state written as [code]; an unknown letter is UNINITIALIZED. */
    @JvmStatic
    fun c(code: Char): I0_2 = I0_2.values().firstOrNull { it.code == code } ?: I0_2.UNINITIALIZED
}
