/*
 * Compose runtime's Composer interface under its shrunk name (e0.k_2), as decompiled slot lambdas take their composer,
 * with the shrunk members they call on it beside those of e0.o_2: f (changed), h (changedInstance) and
 * Z (startReplaceGroup, which p(false) ends).
 */
package e0

import androidx.compose.runtime.Composer

typealias k_2 = Composer

fun k_2.f(value: Any?): Boolean = changed(value)

fun k_2.h(value: Any?): Boolean = changedInstance(value)

fun k_2.Z(key: Int) = startReplaceGroup(key)
