/*
 * Compose material3's Scaffold in the compiled call form the decompiled screens use (shrunk to M2_2): a is
 * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
 * containerColor, contentColor, contentWindowInsets, content); [defaults] bits 0 modifier, 1 topBar, 2 bottomBar,
 * 3 snackbarHost, 4 floating action button, 5 its position, 6 containerColor, 7 contentColor, 8 window insets.
 */
package app.chat.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object M2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        fun slot(lambda: Function2<Composer, Int, Any?>?): @Composable () -> Unit =
            if (lambda != null) lambda as @Composable () -> Unit else ({})
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = slot(if (given(1)) topBar else null),
                bottomBar = slot(if (given(2)) bottomBar else null),
                snackbarHost = slot(if (given(3)) snackbarHost else null),
                floatingActionButton = slot(if (given(4)) floatingActionButton else null),
                floatingActionButtonPosition = if (given(5)) fabPosition(floatingActionButtonPosition) else FabPosition.End,
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
                // A checked cast to a composable (PaddingValues) -> Unit fails on a ComposableLambdaImpl (its
                // arity reads as 2), so the compiled content is called through its three-argument invoke.
                content = { padding -> content.invoke(padding, currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** FabPosition's values in order: 0 Start, 1 Center, 2 End, 3 EndOverlay. */
    private fun fabPosition(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
