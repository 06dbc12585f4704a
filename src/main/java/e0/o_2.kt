@file:OptIn(InternalComposeApi::class)
/*
 * Compose runtime's composer under its shrunk name (e0.o_2), as decompiled composables cast their composer to it, with
 * the shrunk members they call on it: A (skipping), T (skipToGroupEnd), L (rememberedValue), j (consume a composition
 * local), l (currentCompositionLocalMap), P (compoundKeyHash), O (inserting), d0 (startReusableNode), k (createNode),
 * n0 (useNode) and p (end a node, or else the replace group). The Composer interface carries them all.
 */
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias o_2 = Composer

fun o_2.A(): Boolean = skipping

fun o_2.T() = skipToGroupEnd()

fun o_2.L(): Any? = rememberedValue()

@Suppress("UNCHECKED_CAST")
fun o_2.j(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)

fun o_2.l(): CompositionLocalMap = currentCompositionLocalMap

val o_2.P: Int get() = compoundKeyHash

val o_2.O: Boolean get() = inserting

fun o_2.d0() = startReusableNode()

fun <T> o_2.k(factory: () -> T) = createNode(factory)

fun o_2.n0() = useNode()

fun o_2.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
