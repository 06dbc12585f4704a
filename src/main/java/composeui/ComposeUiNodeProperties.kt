/*
 * Exposes five ComposeUiNode hooks from app.node.NodeSetters: a node factory and setters for the
 * measure policy, composition locals, compound key hash and modifier. Code that emits layout nodes
 * by hand applies these to each new node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/* ComposeUiNode's node constructor and property setters (app.node.NodeSetters) as com/bumptech/glide/ChatUiHelpers.kt names them. */
package composeui

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

internal object ComposeUiNodeProperties {
    @JvmField
    val constructor: () -> ComposeUiNode = app.node.NodeSetters.factory

    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = app.node.NodeSetters.measurePolicy

    @JvmField
    val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = app.node.NodeSetters.locals

    @JvmField
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = app.node.NodeSetters.keyHash

    @JvmField
    val setModifier: ComposeUiNode.(Modifier) -> Unit = app.node.NodeSetters.modifier
}
