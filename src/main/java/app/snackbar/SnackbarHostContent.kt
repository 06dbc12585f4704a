/*
 * Wraps the Material SnackbarHost so custom content receives each snackbar together with the
 * controller's current type.
 */
package app.snackbar

import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.tasks.Spacing

/**
 * Falls back to a default Spacing when no provider is set.
 */
val defaultSpacing: CompositionLocal<Spacing> = staticCompositionLocalOf { Spacing() }

@Composable
fun SnackbarHost(
    hostState: SnackbarHostController,
    modifier: Modifier,
    content: @Composable (BlackhatSnackbarData) -> Unit
) {
    // A null currentType becomes Status.
    SnackbarHost(hostState.snackbarHostState, modifier) { data ->
        content(BlackhatSnackbarData(hostState.currentType.value ?: SnackbarType.Status, data))
    }
}
