/*
 * Dispose handlers merged under one class; [kind] picks the body. Kind 0: the lifecycle observer
 * that an effect added to [owner] is removed when the effect leaves composition.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    @JvmField val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
