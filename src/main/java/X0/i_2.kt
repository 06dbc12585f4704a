// Compose ui's SemanticsActions under their shrunk name (X0.i_2): k is the text-substitution action.
package X0

import androidx.compose.ui.semantics.SemanticsActions

object i_2 {
    @JvmStatic
    val k get() = SemanticsActions.SetTextSubstitution

    /** The scroll-by-offset action, as scroll capture looks for scrollable nodes. */
    @JvmStatic
    val e get() = SemanticsActions.ScrollByOffset
}
