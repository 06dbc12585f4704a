/*
 * The main tab bar's composables in the compiled call forms util.TopScaffold / drawBadge use (shrunk to U.X), handed
 * on to material3: a is the bar (NavigationBar) over [windowInsets] in the given colors, b one item of it
 * (NavigationBarItem) with its icon and label slots. A color of 0 is the theme's; the two Boolean flags the first
 * commit passes off are not used.
 */
package U

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Each method builds its material3 call as a composable lambda and runs it at once on the caller's
 * composer. It passes 0 as the changed flags, so the [changed] value the caller gives is not
 * handed on.
 */
object X {
    @JvmStatic
    fun a(
        windowInsets: WindowInsets,
        backgroundColor: Long,
        contentColor: Long,
        elevation: Float,
        content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        // A background of 0 takes NavigationBarDefaults.containerColor. A content color of 0 takes
        // contentColorFor of whichever container was picked, so with both at 0 the bar's items
        // follow the theme's bar color. The content slot is called with the bar's RowScope, the
        // current composer and 0.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val container = if (backgroundColor == 0L) NavigationBarDefaults.containerColor else Color(backgroundColor.toULong())
            NavigationBar(
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = elevation.dp,
                windowInsets = windowInsets,
                content = { content.invoke(this, androidx.compose.runtime.currentComposer, 0) },
            )
        }
        // The cast exposes the composable lambda's compiled form, a Function2 of composer and
        // changed flags, so it can be invoked with the composer it was given.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Each color given sets both the icon and the text color of its state (selected or
     * unselected). A color of 0 becomes Color.Unspecified for both.
     */
    @JvmStatic
    fun b(
        rowScope: RowScope,
        selected: Boolean,
        onClick: Function0<Any?>,
        icon: Function2<Composer, Int, Any?>,
        modifier: Modifier?,
        flag: Boolean,
        label: Function2<Composer, Int, Any?>?,
        otherFlag: Boolean,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            with(rowScope) {
                // NavigationBarItem is a RowScope extension, so it runs inside with(rowScope).
                // onClick is wrapped because the given Function0 returns Any? where the item
                // expects a Unit lambda.
                NavigationBarItem(
                    selected = selected,
                    onClick = { onClick() },
                    icon = icon as @Composable () -> Unit,
                    modifier = modifier ?: Modifier,
                    label = label as (@Composable () -> Unit)?,
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = if (selectedContentColor == 0L) Color.Unspecified else Color(selectedContentColor.toULong()),
                        selectedTextColor = if (selectedContentColor == 0L) Color.Unspecified else Color(selectedContentColor.toULong()),
                        unselectedIconColor = if (unselectedContentColor == 0L) Color.Unspecified else Color(unselectedContentColor.toULong()),
                        unselectedTextColor = if (unselectedContentColor == 0L) Color.Unspecified else Color(unselectedContentColor.toULong()),
                    ),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
