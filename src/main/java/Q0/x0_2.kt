@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose ui's semantics-node checks under their shrunk holder name (Q0.x0_2): i tells a transparent node.
package Q0

import androidx.compose.ui.semantics.SemanticsNode

object x0_2 {
    @JvmStatic
    fun i(node: SemanticsNode): Boolean = node.isTransparent
}
