/*
 * Holds ComposeUiNode's constructor and its four property setters as typed function values, each
 * read from app.node.NodeSetters when this object is first loaded, for code that emits a layout
 * node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/* ComposeUiNode's node constructor and property setters (app.node.NodeSetters) as app/chat/util3/ChatUtilsKt.kt names them. */
package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * The declared types fix the receiver and argument each setter expects.
 */
internal object NodeProperties {
    val constructor: () -> ComposeUiNode = app.node.NodeSetters.factory
    val setPolicy: ComposeUiNode.(MeasurePolicy) -> Unit = app.node.NodeSetters.measurePolicy
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = app.node.NodeSetters.locals
    val setKeyHash: ComposeUiNode.(Int) -> Unit = app.node.NodeSetters.keyHash
    val setModifier: ComposeUiNode.(Modifier) -> Unit = app.node.NodeSetters.modifier
}
