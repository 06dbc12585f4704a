/*
 * The host a screen's snackbars are shown in, as the class thread's compose slots call it (StateContainerContent):
 * Material's SnackbarHost over [hostState], drawing each snackbar with [snackbar].
 */
package containers

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StateContainer(hostState: SnackbarHostState, modifier: Modifier, snackbar: @Composable (SnackbarData) -> Unit) =
    SnackbarHost(hostState, modifier, snackbar)
