/*
 * The snackbar of a screen's message (app.ui.common.ScreenContent): material3's SnackbarHost over the screen's snackbar
 * host state, composed with the composer it is handed; b is the state's current snackbar, read as a State.
 */
package app.ui.common

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

internal val SnackbarHostState.b: State<SnackbarData?>
    get() {
        val host = this
        return object : State<SnackbarData?> {
            override val value: SnackbarData?
                get() = host.currentSnackbarData
        }
    }

@Suppress("UNCHECKED_CAST")
internal fun messageSnackbar(state: SnackbarHostState, composer: Composer, changed: Int) {
    val host: @Composable () -> Unit = { SnackbarHost(state) }
    (host as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
