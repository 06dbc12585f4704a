/*
 * Compose runtime's Composer under the names app.ui.theme.ContentLambda casts its composer to (ComposeContext,
 * ComposeContextImpl), with the members it calls under other names: end (the node, or else the replace group),
 * compositeKeyHash and currentLocalMap; NodeUpdates.set is Updater.set (e0.w_2.B).
 */
package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias ComposeContext = androidx.compose.runtime.Composer

typealias ComposeContextImpl = androidx.compose.runtime.Composer

fun ComposeContext.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

val ComposeContext.compositeKeyHash: Int get() = compoundKeyHash

fun ComposeContext.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

object NodeUpdates {
    /** Sets [value] on the node being composed through [setter] when it is new there. */
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Any, composer: ComposeContext, value: Any?) =
        e0.w_2.B(setter as Any?.(Any?) -> Unit, composer, value)
}
