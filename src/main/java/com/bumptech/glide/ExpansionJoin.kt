// The expansion transition of a classwork item (d_2.L), with the caller's composer: its state, starting at [expanded].
package com.bumptech.glide

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

fun d_2.L(expanded: Boolean, composer: Composer, changed: Int): MutableTransitionState<Boolean> {
    var state: MutableTransitionState<Boolean>? = null
    val body: @Composable () -> Unit = { state = remember { MutableTransitionState(expanded) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
    return state!!
}
