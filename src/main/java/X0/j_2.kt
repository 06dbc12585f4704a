/*
 * Compose ui's SemanticsConfiguration under its shrunk name (X0.j_2), with its set under the shrunk
 * name k, and the semantics key a thread row sets through it (X0.s_2.K, the test tag).
 */
package X0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias j_2 = SemanticsConfiguration

fun <T> j_2.k(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

object s_2 {
    @JvmField
    val K: SemanticsPropertyKey<String> = SemanticsProperties.TestTag

    /** A disabled node (scroll capture skips it and its subtree). */
    @JvmField
    val j: SemanticsPropertyKey<Unit> = SemanticsProperties.Disabled

    /** A node's vertical scroll range. */
    @JvmField
    val u: SemanticsPropertyKey<androidx.compose.ui.semantics.ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange
}
