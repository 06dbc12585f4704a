/*
 * Compose ui's SemanticsConfiguration under its shrunk name (X0.j_2), with its set under the shrunk
 * name k.
 */
package X0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias j_2 = SemanticsConfiguration

fun <T> j_2.k(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
