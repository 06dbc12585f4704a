/*
 * Lazy-layout modifiers that the shrinker gathered under this borrowed name: a = the beyond-bounds
 * modifier, b = the lazy layout's semantics. Foundation keeps both internal; this file reads them
 * under suppression (one module at run time).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    internal fun a(state: LazyLayoutBeyondBoundsState, info: LazyLayoutBeyondBoundsInfo, reverseLayout: Boolean, orientation: Orientation): Modifier =
        Modifier.lazyLayoutBeyondBoundsModifier(state, info, reverseLayout, orientation)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    internal fun b(
        modifier: Modifier,
        itemProvider: Function0<Any?>,
        state: LazyLayoutSemanticState,
        orientation: Orientation,
        userScrollEnabled: Boolean,
        reverseScrolling: Boolean,
    ): Modifier = modifier.then(LazyLayoutSemanticsModifier(itemProvider as () -> LazyLayoutItemProvider, state, orientation, userScrollEnabled, reverseScrolling))
}
