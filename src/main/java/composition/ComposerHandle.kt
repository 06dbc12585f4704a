@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose runtime's Composer and its changed-flags update under the names the merged restart lambdas use
// (app.actions.SwitchingInvoker): ComposerHandle is the Composer, ChangedFlags.update forces a restart's flags.
package composition

typealias ComposerHandle = androidx.compose.runtime.Composer

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
