// Stand-in for Compose Material (M2) pull-to-refresh (pullrefresh.*): a nested-scroll pull with material3's progress indicator.
package androidx.compose.material.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

/** How far the list has been pulled down, and whether a refresh is running. */
@ExperimentalMaterialApi
class PullRefreshState internal constructor(
    onRefreshState: androidx.compose.runtime.State<() -> Unit>,
    internal val threshold: Float,
    internal val refreshingOffset: Float,
) {
    private val onRefresh by onRefreshState
    private var pulled by mutableFloatStateOf(0f)
    private var refreshingNow by mutableStateOf(false)

    internal var refreshing: Boolean
        get() = refreshingNow
        set(value) { refreshingNow = value; if (!value) pulled = 0f }

    /** 0 at rest, 1 at the refresh threshold, above 1 past it. */
    val progress: Float get() = pulled / threshold

    /** Where the indicator sits, in pixels from the top. */
    val position: Float get() = if (refreshing) refreshingOffset else (pulled * 0.5f).coerceAtMost(threshold * 1.5f)

    internal fun onPull(delta: Float): Float {
        if (refreshing) return 0f
        val newPulled = (pulled + delta).coerceAtLeast(0f)
        val consumed = newPulled - pulled
        pulled = newPulled
        return consumed
    }

    internal fun onRelease(): Float {
        if (refreshing) return 0f
        val wasPulled = pulled
        // A refresh starts once half the pull equals or passes the threshold, but progress divides
        // the whole pull. With an 80 dp threshold, a 160 dp pull starts a refresh while progress
        // reads 2. Material's state halves the pull for both and needs it strictly above the
        // threshold.
        if (pulled * 0.5f >= threshold) onRefresh()
        pulled = 0f
        return if (wasPulled > 0f) wasPulled else 0f
    }
}

@ExperimentalMaterialApi
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = 80.dp,
    refreshingOffset: Dp = 56.dp,
): PullRefreshState {
    val onRefreshState = rememberUpdatedState(onRefresh)
    val density = LocalDensity.current
    val threshold = with(density) { refreshThreshold.toPx() }
    val offset = with(density) { refreshingOffset.toPx() }
    val state = remember(threshold, offset) { PullRefreshState(onRefreshState, threshold, offset) }
    SideEffect { state.refreshing = refreshing }
    return state
}

/** Pulls down when the content underneath is at its top; a release past the threshold starts a refresh. */
@ExperimentalMaterialApi
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    if (!enabled) this else nestedScroll(object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            if (source == NestedScrollSource.UserInput && available.y < 0f) Offset(0f, state.onPull(available.y)) else Offset.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (source == NestedScrollSource.UserInput && available.y > 0f) Offset(0f, state.onPull(available.y)) else Offset.Zero

        override suspend fun onPreFling(available: Velocity): Velocity =
            if (state.onRelease() > 0f) Velocity(0f, available.y) else Velocity.Zero
    })

@ExperimentalMaterialApi
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.primary,
    scale: Boolean = false,
) {
    val visible = refreshing || state.position > 0.5f
    Surface(
        modifier = modifier
            .size(40.dp)
            .graphicsLayer {
                // In this stub, position grows linearly up to 1.5 times the threshold and jumps
                // straight to refreshingOffset. Material eases the overshoot and animates that
                // move.
                translationY = state.position - size.height
                alpha = if (visible) 1f else 0f
                if (scale && !refreshing) {
                    val s = state.progress.coerceIn(0f, 1f)
                    scaleX = s; scaleY = s
                }
            },
        shape = CircleShape,
        color = backgroundColor,
        shadowElevation = if (visible) 6.dp else 0.dp,
    ) {
        Box(contentAlignment = androidx.compose.ui.Alignment.Center) {
            if (refreshing) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = contentColor, strokeWidth = 2.5.dp)
            } else {
                // While pulling, Material draws a ring with an arrowhead; this stub shows a plain
                // determinate indicator instead.
                CircularProgressIndicator(
                    progress = { state.progress.coerceIn(0f, 1f) },
                    modifier = Modifier.size(24.dp),
                    color = contentColor,
                    strokeWidth = 2.5.dp,
                )
            }
        }
    }
}
