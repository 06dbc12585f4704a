package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onResume] each time [lifecycleOwner] resumes while this is in the composition; the latest
 * [onResume] runs, the observer goes away when the composition leaves or the owner changes.
 */
@Composable
fun ObserveLifecycleEvent(lifecycleOwner: LifecycleOwner, onResume: () -> Unit) {
    val handler = remember { mutableStateOf<Any?>(onResume) }
    handler.value = onResume
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventDispatcher(4, Lifecycle.Event.ON_RESUME, handler)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
