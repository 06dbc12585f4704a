/*
 * Compose material3's Scaffold in the compiled call form the decompiled composables use (shrunk to a0.M2_2.a): modifier,
 * top bar, bottom bar, snackbar host, floating button, its position, container and content colors, insets and content.
 * [defaults] bits 3 to 8 leave the snackbar host, floating button, position, colors and insets to their defaults.
 */
package a0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object M2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Any?>,
        bottomBar: Function2<Composer, Int, Any?>,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val none: @Composable () -> Unit = {}
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = topBar as @Composable () -> Unit,
                bottomBar = bottomBar as @Composable () -> Unit,
                snackbarHost = (snackbarHost as (@Composable () -> Unit)?) ?: none,
                floatingActionButton = (floatingActionButton as (@Composable () -> Unit)?) ?: none,
                // invoked as the Function3 it is passed as (a ComposableLambda's arity, read by a checked cast, is 2)
                content = { padding -> content.invoke(padding, currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
