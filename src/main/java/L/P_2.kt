// Compose foundation's rememberPagerState in the compiled call form the decompiled composables use (shrunk to L.P_2.b):
// initial page and page-count provider; bit 1 of [defaults] leaves the initial page to its default (0).
package L

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object P_2 {
    @JvmStatic
    fun b(initialPage: Int, pageCount: () -> Any?, composer: Composer, defaults: Int): PagerState {
        val body: @Composable () -> PagerState = {
            rememberPagerState(
                initialPage = if (defaults and 1 == 0) initialPage else 0,
                pageCount = { (pageCount() as Number).toInt() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, PagerState>).invoke(composer, 0)
    }
}
