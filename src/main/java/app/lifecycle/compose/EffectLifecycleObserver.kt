/*
 * The lifecycle observer behind LifecycleStartEffect (kind 1) and LifecycleResumeEffect (kind 0):
 * on ON_START (ON_RESUME) it runs the effect block in [scope] and keeps the result in
 * [effectHandle]; on ON_STOP (ON_PAUSE) it runs that result's stop (pause) part and forgets it.
 */
package app.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class EffectLifecycleObserver(
    @JvmField val scope: Any,
    @JvmField val effectHandle: Ref.ObjectRef<Any?>,
    @JvmField val effects: (Any?) -> Any?,
    @JvmField val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 1) {
            when (event) {
                Lifecycle.Event.ON_START -> effectHandle.element = effects(scope)
                Lifecycle.Event.ON_STOP -> {
                    (effectHandle.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                    effectHandle.element = null
                }
                else -> {}
            }
        } else {
            when (event) {
                Lifecycle.Event.ON_RESUME -> effectHandle.element = effects(scope)
                Lifecycle.Event.ON_PAUSE -> {
                    (effectHandle.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
                    effectHandle.element = null
                }
                else -> {}
            }
        }
    }
}
