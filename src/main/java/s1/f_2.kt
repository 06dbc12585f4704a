// Compose's Dp helpers under their shrunk holder name (s1.f_2): a compares two dp values (equals-impl0), b prints one ("12.0.dp").
package s1

object f_2 {
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun b(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()
}
