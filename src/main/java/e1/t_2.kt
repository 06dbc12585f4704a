// Compose text's FontStyle helpers under their shrunk holder (e1.t_2): [a] compares two font styles (equals-impl0).
package e1

object t_2 {
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = style == other
}
