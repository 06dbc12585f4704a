/*
 * Screen scaffolds for merged code that passes its composer as an argument: a remembered
 * snackbar host state, and the scaffold with a top bar and body (other slots are not used here).
 */
package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Each method wraps its composable body in a lambda and runs it with the composer its caller
 * passed, so callers that hold a Composer rather than a composable scope can use these screens.
 */
object Scaffolds {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberState(composer: Composer): SnackbarHostState {
        // remember ties the SnackbarHostState to this call's place in the composition, so a
        // recomposition gets the same instance back instead of a fresh, empty one.
        val body: @Composable () -> SnackbarHostState = { remember { SnackbarHostState() } }
        // A composable lambda is called with the composer and a changed-flags int; 0 passes no
        // knowledge of what changed, so nothing is skipped on that account.
        return (body as (Composer, Int) -> SnackbarHostState)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        contentWindowInsets: WindowInsets,
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Each slot calls the caller's function with currentComposer and 0, and a null slot draws
        // nothing. The snackbar slot shows the host over snackbarHostState, and the content gets
        // Scaffold's inner padding as its first argument.
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier,
                topBar = { topBar?.invoke(currentComposer, 0) },
                bottomBar = { bottomBar?.invoke(currentComposer, 0) },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                floatingActionButton = { floatingActionButton?.invoke(currentComposer, 0) },
                contentWindowInsets = contentWindowInsets,
                content = { padding -> content(padding, currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
