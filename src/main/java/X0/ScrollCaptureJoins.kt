@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Compose ui's semantics under the shrunk names util.forEachNodeInBounds (scroll capture's walk) uses: a node's g
 * (its children, with or without replaced semantics and fake nodes), d (its own configuration) and c (the coordinator
 * its bounds are read from); a configuration's B (its keys, b telling one present); h_2 a scroll range, whose b is its
 * largest value.
 */
package X0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias h_2 = ScrollAxisRange

fun SemanticsNode.g(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
    getChildren(includeReplacedSemantics, includeFakeNodes)

val SemanticsNode.d: j_2 get() = unmergedConfig

fun SemanticsNode.c(): LayoutCoordinates? = findCoordinatorToGetBounds()

val j_2.B: ConfigurationKeys get() = ConfigurationKeys(this)

/** The keys a semantics configuration holds. */
class ConfigurationKeys(private val configuration: j_2) {
    fun b(key: SemanticsPropertyKey<*>): Boolean = configuration.contains(key)
}

val h_2.b: bt.a_2
    get() = object : bt.a_2 {
        override fun invoke(): Any? = maxValue()
    }
