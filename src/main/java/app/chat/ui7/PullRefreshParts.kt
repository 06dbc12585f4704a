/*
 * Wraps Compose Material's pull-to-refresh state and indicator in functions that take the caller's
 * Composer explicitly. Each function builds a composable body and invokes it directly with that
 * composer and a changed value of 0, so the body runs inside the caller's composition. ToggleState
 * carries the state from rememberState to indicator.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
/*
 * Compose Material's pull to refresh under the names app/chat/ui2/DocumentScreenLambda.kt calls it by with its
 * composer: the state, its remembering, and the indicator (a 0 color is the indicator's default).
 */
package app.chat.ui7

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.remember
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A pull-to-refresh state, held for callers that name no experimental API. */
class ToggleState(@JvmField val state: PullRefreshState)

object ToggleDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberState(refreshing: Boolean, onRefresh: Function0<*>, composer: Composer): ToggleState {
        // The wrapper is remembered keyed on the state, so the same ToggleState returns on each
        // recomposition until rememberPullRefreshState yields a different state object.
        val body: @Composable () -> ToggleState = {
            val state = rememberPullRefreshState(refreshing, { onRefresh() })
            remember(state) { ToggleState(state) }
        }
        return (body as (Composer, Int) -> ToggleState)(composer, 0)
    }
}

object ToggleComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun indicator(refreshing: Boolean, toggle: ToggleState, modifier: Modifier?, backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int) {
        val state = toggle.state
        // Each colour arrives as a packed value, and 0 means that parameter is left out. For
        // example, a background of 0 with a nonzero content colour takes the second branch, which
        // keeps the default background.
        val body: @Composable () -> Unit = {
            if (backgroundColor == 0L && contentColor == 0L) {
                PullRefreshIndicator(refreshing, state, modifier ?: Modifier)
            } else if (backgroundColor == 0L) {
                PullRefreshIndicator(refreshing, state, modifier ?: Modifier, contentColor = Color(contentColor.toULong()))
            } else if (contentColor == 0L) {
                PullRefreshIndicator(refreshing, state, modifier ?: Modifier, backgroundColor = Color(backgroundColor.toULong()))
            } else {
                PullRefreshIndicator(refreshing, state, modifier ?: Modifier, Color(backgroundColor.toULong()), Color(contentColor.toULong()))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
