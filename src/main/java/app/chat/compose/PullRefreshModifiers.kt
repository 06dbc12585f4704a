/*
 * The pull-to-refresh modifier as the rewards screen (app.chat.organization's RewardsComposables) calls it,
 * ChatComposables.pullRefresh (a member of the first commit's ChatComposables that hands on here). [pullRefresh] lets
 * a pull on [modifier]'s content drive [state] (Compose Material's Modifier.pullRefresh).
 */
package app.chat.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

object PullRefreshModifiers {
    @OptIn(ExperimentalMaterialApi::class)
    fun pullRefresh(modifier: Modifier, state: PullRefreshState): Modifier = modifier.pullRefresh(state)
}
