package app.messages.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits [delayMillis], then runs the latest callback held by [current]. */
suspend fun CoroutineScope.delayedInvokeCoroutine(
    delayMillis: Long,
    current: State<() -> Unit>,
) {
    delay(delayMillis)
    // The State is read after the wait, so a callback swapped in meanwhile is the one that runs.
    // Cancelling during delay means it never runs.
    current.value()
}
