/*
 * The effects that keep a classwork item's expansion in step (qf.h_2 - k_2), each run as a LaunchedEffect body
 * (scope, continuation): h_2 moves the transition to the expanded flag, i_2 takes the flag from where the transition
 * goes, and j_2 and k_2 fold the item again when its title or its body text changes.
 */
package qf

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import l.LinkText

class h_2(
    private val transition: MutableTransitionState<Boolean>,
    @Suppress("UNUSED_PARAMETER") bodyState: LinkText,
    @Suppress("UNUSED_PARAMETER") titleState: LinkText,
    private val expandedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        transition.targetState = expandedState.value as Boolean
        return Unit
    }
}

class i_2(
    private val transition: MutableTransitionState<Boolean>,
    private val expandedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        expandedState.value = transition.targetState
        return Unit
    }
}

/** Folds the item again (the expanded flag false), as j_2 and k_2 do when their text changes. */
open class FoldOnTextChange(private val expandedState: MutableState<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        expandedState.value = false
        return Unit
    }
}

class j_2(
    @Suppress("UNUSED_PARAMETER") titleState: LinkText,
    expandedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : FoldOnTextChange(expandedState)

class k_2(
    @Suppress("UNUSED_PARAMETER") bodyState: LinkText,
    expandedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : FoldOnTextChange(expandedState)
