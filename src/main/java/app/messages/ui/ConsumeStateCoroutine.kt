package app.messages.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits out [lastError]'s duration, then passes its id to the latest dismiss callback. */
suspend fun CoroutineScope.consumeStateCoroutine(
    lastError: ErrorData?,
    onDismissError: State<(String) -> Unit>,
) {
    // With no error there is nothing to dismiss, so the function returns without waiting.
    val effect = lastError ?: return
    delay(effect.durationMillis)
    // The State is read after the delay, so the newest callback receives the id.
    onDismissError.value(effect.id)
}
