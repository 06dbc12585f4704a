// Compose Material's PullRefreshIndicator in the compiled call form the decompiled composables use (shrunk to Y.h_2.a):
// refreshing, state, modifier, packed background and content colors.
package Y

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object h_2 {
    /** Bits of [defaults]: 4 leaves the modifier to its default, 8 the background color (surface), 16 the content color (primary). */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun a(refreshing: Boolean, state: PullRefreshState, modifier: Modifier?, backgroundColor: Long, contentColor: Long,
          composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            PullRefreshIndicator(
                refreshing = refreshing,
                state = state,
                modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                backgroundColor = if (defaults and 8 == 0) Color(backgroundColor.toULong()) else MaterialTheme.colors.surface,
                contentColor = if (defaults and 16 == 0) Color(contentColor.toULong()) else MaterialTheme.colors.primary,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
