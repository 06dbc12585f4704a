/*
 * Wraps Material 3's TopAppBar for callers that hold raw ComposableLambda objects and an explicit
 * composer: the lambdas are adapted to composable slots and the bar runs directly in the given
 * composer.
 */
package bars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Top bars for callers that pass their composer themselves. */
object Bars {
    /**
     * A top app bar. [containerColor] 0 keeps the theme's colour; [elevation] and the null
     * [windowInsets] and [colors] keep their defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun topBar(
        title: ComposableLambda, modifier: Modifier?, containerColor: Long, elevation: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, navigationIcon: ComposableLambda, actions: ComposableLambda, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // The bar is built as a composable lambda and cast to its (Composer, Int) form, so it runs
        // in the caller's composer. The title and navigation lambdas are called with
        // currentComposer and changed flags 0, while actions is cast straight to a RowScope slot.
        // A non-null colors wins over containerColor, whose Long is taken as a packed Compose
        // colour through its unsigned bits.
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { title.invoke(androidx.compose.runtime.currentComposer, 0) },
                modifier = modifier ?: Modifier,
                navigationIcon = { navigationIcon.invoke(androidx.compose.runtime.currentComposer, 0) },
                actions = actions as @Composable RowScope.() -> Unit,
                windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = colors ?: if (containerColor == 0L) TopAppBarDefaults.topAppBarColors()
                else TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())),
            )
        }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}
