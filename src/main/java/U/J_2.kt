/*
 * Compose Material's TopAppBar in the compiled call form the decompiled composables use (shrunk to U.J_2.d): title,
 * modifier, navigation icon and actions slots (null: none), background and content colours (packed; 0: the content
 * colour for the background), elevation in dp.
 */
package U

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object J_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        title: Function2<*, *, *>,
        modifier: Modifier?,
        navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: Float,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = Color(backgroundColor.toULong())
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                navigationIcon = navigationIcon as (@Composable () -> Unit)?,
                actions = (actions as (@Composable RowScope.() -> Unit)?) ?: {},
                backgroundColor = background,
                contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                elevation = elevation.dp,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
