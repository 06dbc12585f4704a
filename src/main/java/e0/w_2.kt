@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose runtime's recompose-scope helpers under their shrunk holder name (e0.w_2): G marks changed flags as coming from a restart (updateChangedFlags).
package e0

object w_2 {
    @JvmStatic
    fun G(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
