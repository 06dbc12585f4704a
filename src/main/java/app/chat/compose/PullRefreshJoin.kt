/*
 * The pull-to-refresh modifier as the rewards screen (app.chat.organization's RewardsScreen) calls it,
 * ChatComposables.pullRefresh: a value under that name, since the JVM class app.chat.compose.ChatComposables is the
 * facade of this package's composables. [pullRefresh] lets a pull on [modifier]'s content drive [state] (Compose
 * Material's Modifier.pullRefresh).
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

val ChatComposables: PullRefreshModifiers get() = PullRefreshModifiers
