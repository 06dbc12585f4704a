/*
 * The rewards overview's pieces under the names the merged action app.actions2.ActionDispatcher (kinds 22, 23) takes
 * them by: the overview's state, and the block that toggles its info tooltip.
 */
package app.overview

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import overview.RefreshSuspend

typealias RewardsState = overview.rewards.OverviewState

/** Toggles [tooltip] (RefreshSuspend); [completion] is the launching coroutine's, unused. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun RewardsLoadBlock(tooltip: TooltipState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { RefreshSuspend(tooltip).run() }
