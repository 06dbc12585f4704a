// Compose ui's modifier-node helpers under their shrunk holder name (P0.q_2): e reads a composition local at the node,
// p runs a block while observing its reads (observeReads), i, j and k invalidate the node's draw, measurement and semantics.
package P0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads

object q_2 {
    @JvmStatic
    fun <T> e(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    @JvmStatic
    fun <T> p(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode {
        node.observeReads(block)
    }

    @JvmStatic
    fun i(node: DrawModifierNode) {
        node.invalidateDraw()
    }

    @JvmStatic
    fun j(node: LayoutModifierNode) {
        node.invalidateMeasurement()
    }

    @JvmStatic
    fun k(node: SemanticsModifierNode) {
        node.invalidateSemantics()
    }
}
