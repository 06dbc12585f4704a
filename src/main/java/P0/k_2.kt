@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
/*
 * Compose ui's ComposeUiNode.Companion under its shrunk name (P0.k_2), as a layout emitted by hand reads it: b makes the
 * node (j_2), f, e, g and d set its measure policy, composition locals, key hash (i_2) and modifier.
 */
package P0

import androidx.compose.ui.node.ComposeUiNode

internal object k_2 {
    @JvmField val b: j_2 = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val g: i_2 = ComposeUiNode.SetCompositeKeyHash
}

/** The node factory's type. */
internal typealias j_2 = () -> ComposeUiNode

/** The key-hash setter's type. */
internal typealias i_2 = ComposeUiNode.(Int) -> Unit
