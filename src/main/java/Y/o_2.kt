// Compose Material's rememberPullRefreshState in the compiled call form (shrunk to Y.o_2.a): a pull-to-refresh state that calls [onRefresh] when pulled far enough, while [refreshing] says whether a refresh runs.
package Y

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object o_2 {
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(refreshing: Boolean, onRefresh: Function0<*>, composer: Composer): PullRefreshState {
        val body: @Composable () -> PullRefreshState = { rememberPullRefreshState(refreshing, { onRefresh.invoke() }) }
        return (body as (Composer, Int) -> PullRefreshState).invoke(composer, 0)
    }
}
