/*
 * Compose foundation's snapping under the names com/bumptech/glide/ChatUiHelpers.kt uses: a lazy list's snap layout
 * info provider and the snapping fling behaviour over it.
 */
package snapping

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias SnapLayoutInfoProvider = androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

typealias SnapFlingBehavior = TargetedFlingBehavior

/** The snap layout info of [state]'s items ([layoutInfo] reads the same list), snapping at [snapPosition]. */
@Suppress("UNUSED_PARAMETER")
fun SnapLayoutInfoProvider(state: LazyListState, layoutInfo: () -> LazyListLayoutInfo, snapPosition: SnapPosition?): SnapLayoutInfoProvider =
    androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider(state, snapPosition ?: SnapPosition.Center)

fun SnapFlingBehavior(provider: SnapLayoutInfoProvider, decaySpec: DecayAnimationSpec<Float>, snapSpec: AnimationSpec<Float>?): SnapFlingBehavior =
    snapFlingBehavior(provider, decaySpec, snapSpec ?: androidx.compose.animation.core.spring())

object SnapDefaults {
    /** The fling velocity (px/s) below which the list settles on the nearest item. */
    @JvmField
    val threshold: Float = 400f
}
