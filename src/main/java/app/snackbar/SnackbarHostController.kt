/*
 * Shows snackbars through a SnackbarHostState one at a time behind a Mutex, exposing the visible
 * one's type as Compose state for SnackbarHost.
 */
package app.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SnackbarHostController(
    val snackbarHostState: SnackbarHostState,
) {

    /**
     * Serializes calls, so a later showSnackbar waits until the earlier one finishes.
     */
    private val scope = Mutex()

    val currentType = mutableStateOf<SnackbarType?>(null)

    // Shows one snackbar at a time; currentType holds its type while it is visible.
    suspend fun showSnackbar(
        message: String,
        type: SnackbarType,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short
    ): SnackbarResult {
        scope.withLock {
            try {
                currentType.value = type
                return snackbarHostState.showSnackbar(message, actionLabel, duration)
            } finally {
                // Clearing in finally resets the type even if the call is cancelled or throws.
                currentType.value = null
            }
        }
    }
}
