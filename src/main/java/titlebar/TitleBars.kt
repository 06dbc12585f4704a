/*
 * Draws a Material 3 top app bar for callers that pass their own Composer. titleBar wraps
 * TopAppBar in a composable lambda, casts it to a (Composer, Int) function and invokes it with the
 * caller's composer and 0, ignoring the changed mask.
 */
package titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Title bars for callers that pass their composer themselves. */
object TitleBars {
    /** [title] with a back button calling [onBack] and [actions] at the end. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun titleBar(
        onBack: Function0<*>, actions: ComposableLambda, title: String, behavior: TopAppBarScrollBehavior?, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        // A null modifier falls back to the empty Modifier. actions is cast to RowScope content
        // without a check, so it must have been built as one. The back icon has no content
        // description.
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(title) },
                modifier = modifier ?: Modifier,
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = actions as @Composable RowScope.() -> Unit,
                scrollBehavior = behavior,
            )
        }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}
