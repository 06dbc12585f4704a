/*
 * The layout node's factory and setters (measure policy, composition locals, key hash, modifier)
 * for hand-written composition code. Compose keeps ComposeUiNode internal; this object is internal
 * to the app as well and reads it under suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.node

import androidx.compose.ui.node.ComposeUiNode

internal object NodeSetters {
    val factory = ComposeUiNode.Constructor
    val measurePolicy = ComposeUiNode.SetMeasurePolicy
    val locals = ComposeUiNode.SetResolvedCompositionLocals
    val keyHash = ComposeUiNode.SetCompositeKeyHash
    val modifier = ComposeUiNode.SetModifier
}
