// Stand-in for Compose Material (M2) PullRefreshIndicator in its compiled call form (composer, changed, defaults), as decompiled callers call it.
package androidx.compose.material.pullrefresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Draws [PullRefreshIndicator] into [composer]. [backgroundColor] and [contentColor] are packed Color values; bit 2
 * of [defaults] stands for the default modifier, bit 3 for the default background, bit 4 for the default content
 * color and bit 5 for no scaling while pulled.
 */
@OptIn(ExperimentalMaterialApi::class)
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier?,
    backgroundColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val m = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        when {
            defaults and 8 != 0 && defaults and 16 != 0 -> PullRefreshIndicator(refreshing, state, m)
            defaults and 8 != 0 -> PullRefreshIndicator(refreshing, state, m, contentColor = Color(contentColor.toULong()))
            defaults and 16 != 0 -> PullRefreshIndicator(refreshing, state, m, backgroundColor = Color(backgroundColor.toULong()))
            else -> PullRefreshIndicator(refreshing, state, m, Color(backgroundColor.toULong()), Color(contentColor.toULong()))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
