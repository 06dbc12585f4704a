/*
 * Observes a screen's lifecycle and hands every event to [onEvent] (a screen that refreshes on ON_RESUME, or stops
 * work on ON_STOP, for example). The effect that adds it keeps it with its owner to remove it again.
 */
package app.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ScreenLifecycleObserver(private val onEvent: (Lifecycle.Event) -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent(event)
    }
}
