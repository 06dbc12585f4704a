// Stand-in for Compose Material (M2) snackbars: SnackbarHostState queues messages, SnackbarHost shows them through material3's Snackbar.
package androidx.compose.material

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarData {
    val message: String
    val actionLabel: String?
    val duration: SnackbarDuration
    fun performAction()
    fun dismiss()
}

/** Shows one snackbar at a time; later calls wait their turn. */
@Stable
class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
    ): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { cont ->
                currentSnackbarData = Data(message, actionLabel, duration, cont)
            }
        } finally {
            currentSnackbarData = null
        }
    }

    private class Data(
        override val message: String,
        override val actionLabel: String?,
        override val duration: SnackbarDuration,
        private val continuation: CancellableContinuation<SnackbarResult>,
    ) : SnackbarData {
        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }
}

/**
 * Material's ScaffoldState also holds a drawerState, and Material's rememberScaffoldState takes
 * one. This stub carries only the snackbar host state.
 */
@Stable
class ScaffoldState(val snackbarHostState: SnackbarHostState)

@Composable
fun rememberScaffoldState(
    snackbarHostState: SnackbarHostState = androidx.compose.runtime.remember { SnackbarHostState() },
): ScaffoldState = androidx.compose.runtime.remember { ScaffoldState(snackbarHostState) }

/** Draws the current snackbar of [hostState] and dismisses it when its time is up. */
@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) },
) {
    val data = hostState.currentSnackbarData
    // The waits are fixed at 4 and 10 seconds. Material's SnackbarHost also lets the accessibility
    // manager lengthen them, which this stub skips.
    LaunchedEffect(data) {
        if (data != null) {
            when (data.duration) {
                SnackbarDuration.Short -> { delay(4_000L); data.dismiss() }
                SnackbarDuration.Long -> { delay(10_000L); data.dismiss() }
                SnackbarDuration.Indefinite -> Unit
            }
        }
    }
    if (data != null) {
        // The snackbar appears and disappears at once, without the fade-and-scale animation
        // Material's host runs between snackbars.
        androidx.compose.foundation.layout.Box(modifier) { snackbar(data) }
    }
}

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    val label = snackbarData.actionLabel
    androidx.compose.material3.Snackbar(
        modifier = modifier,
        action = if (label != null) {
            { TextButton(onClick = { snackbarData.performAction() }) { Text(label) } }
        } else null,
    ) {
        Text(snackbarData.message)
    }
}
