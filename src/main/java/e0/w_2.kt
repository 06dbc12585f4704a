@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose runtime's recompose-scope helpers under their shrunk holder name (e0.w_2): G marks changed flags as coming from a restart (updateChangedFlags), B sets a value on the node being composed (Updater.set).
package e0

object w_2 {
    @JvmStatic
    fun G(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: sets [value] on the node being composed through [block] when it is new there. */
    @JvmStatic
    fun <T, V> B(block: T.(V) -> Unit, composer: androidx.compose.runtime.Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
