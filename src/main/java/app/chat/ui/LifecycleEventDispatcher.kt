/*
 * A lifecycle observer for the merged effects; [kind] says what an event does. Kind 4 is
 * LifecycleEventEffect's: when [target] (the awaited Lifecycle.Event) comes, the current handler in
 * [state] (kept up to date by the effect) runs. TypedDisposable kinds 0 and 13 remove it again.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val state: MutableState<Any?>,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            4 -> if (event == target) {
                (state.value as () -> Any?).invoke()
            }
            // Other kinds keep the latest event.
            else -> state.value = event
        }
    }
}
