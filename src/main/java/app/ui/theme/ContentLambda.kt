/*
 * Adapts a ComposableLambda to the two-argument BinaryFunction form and chooses its body by kind.
 * The first argument is cast to the composer and the second to a number used as a change mask.
 * Each kind first skips to the group end when the mask's low two bits equal 2 and the composer is
 * skipping. Kind 3 wraps the content in a replace group, kinds 7 and 8 emit a top-aligned
 * horizontal row node around it, and any other kind calls the content directly. The result is
 * always Unit.
 */
package app.ui.theme

import androidx.compose.foundation.layout.c_2
import functions.BinaryFunction
import helpers.SharedHelpers
import androidx.compose.runtime.internal.ComposableLambda
import layout.Arrangement2
import layout.RowContentScope
import layout.RowPolicies
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.NodeSetters
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.NodeUpdates
import runtime.compositeKeyHash
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import androidx.compose.ui.Alignment

class ContentLambda(val content: ComposableLambda, val kind: Int) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3 -> {
                val composer = p1 as ComposeContext
                // Skips when the inputs are unchanged and the composer allows skipping.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(684197055)
                    // The content runs inside the replace group opened just above. end(false)
                    // closes that group, while kinds 7 and 8 pass true to match their
                    // startReusableNode.
                    content.invoke(composerImpl, 0)
                    composerImpl.end(false)
                }
            }
            // Kind 7 differs from kind 8 only in the modifier it materializes: c_2.b here,
            // ModifierCompanion there.
            7 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = c_2.b
                    // The measure policy uses Arrangement2.horizontal and Alignment.Top, and it is
                    // built before the node is opened.
                    val measurePolicy = RowPolicies.measurePolicy(Arrangement2.horizontal, Alignment.Top, composer, 54)
                    val composerImpl = composer
                    // The key hash, the locals and the materialized modifier are all computed
                    // before startReusableNode opens the node, then written to it further down.
                    val keyHash = composerImpl.compositeKeyHash
                    val locals = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, fill)
                    val factory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    // When inserting, a new node is created from NodeSetters.nodeFactory;
                    // otherwise the existing node is reused. The setters below act on that current
                    // node, so this step must come before them.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs, so an unchanged hash triggers no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        SharedHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                    // The children run with RowContentScope while the node is still open, so
                    // whatever they emit becomes this row's children before end(true) closes it.
                    content.invoke(RowContentScope, composer, 6)
                    composerImpl.end(true)
                }
            }
            8 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement2.horizontal
                    val alignment = Alignment.Top
                    val baseModifier = ModifierCompanion
                    val measurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 54)
                    val composerImpl = composer
                    val keyHash = composerImpl.compositeKeyHash
                    val locals = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, baseModifier)
                    val factory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        SharedHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                    content.invoke(RowContentScope, composer, 6)
                    composerImpl.end(true)
                }
            }
            else -> {
                // No group is opened here, unlike kind 3, so the content's output lands directly
                // in the caller's current group.
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }
        }
        return Unit
    }
}
