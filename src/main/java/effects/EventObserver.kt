/*
 * Lifecycle observers merged under one class; [kind] picks the body. Kind 0: runs [callback] each
 * time the observed lifecycle reaches [event] (a screen that reacts to ON_RESUME, for example).
 */
package effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EventObserver(
    @JvmField val kind: Int,
    private val event: Lifecycle.Event,
    private val callback: () -> Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) callback()
    }
}
