/*
 * The saveable state holder of a lazy layout (MultiActionLambda kinds 20 and 21): it saves the
 * state of items scrolled out of view into the parent registry. foundation keeps the class
 * internal, hence the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.state

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder

typealias SaveableStateHolder = LazySaveableStateHolder

/** A holder restoring [restored] (key -> saved values) under [parentRegistry], wrapping [wrappedHolder]. */
fun SaveableStateHolder(parentRegistry: SaveableRegistry?, restored: Map<*, *>?, wrappedHolder: SaveableParent?): SaveableStateHolder =
    LazySaveableStateHolder(parentRegistry, restored as Map<String, List<Any?>>?, wrappedHolder!!)
