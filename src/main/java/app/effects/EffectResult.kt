/*
 * What a lifecycle effect hands back to DisposableEffect: on dispose it removes [observer] from
 * [owner]'s lifecycle and runs the pending stop (kind 3) or pause (kind 4) part of the effect, if
 * the effect is still started (resumed).
 */
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class EffectResult(
    @JvmField val owner: LifecycleOwner,
    @JvmField val observer: LifecycleObserver,
    @JvmField val effectHandle: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        when (kind) {
            3 -> (effectHandle.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
            else -> (effectHandle.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
        }
        effectHandle.element = null
    }
}
