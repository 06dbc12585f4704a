/*
 * The effect of app/chat/util3/ChatUtilsKt.kt's OnLifecycleEvent (kind 2): observes [owner]'s lifecycle while the
 * effect is in the composition and runs [onEvent] each time [event] happens.
 */
package composeparts

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverFactory(
    val owner: LifecycleOwner,
    val event: Lifecycle.Event,
    val onEvent: () -> Unit,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, happened -> if (happened == event) onEvent() }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
