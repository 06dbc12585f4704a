@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/* Compose runtime's updateChangedFlags under the name the merged Java lambdas of app/messages/ui call (ComposeFlags.update). */
package runtime

object ComposeFlags {
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
