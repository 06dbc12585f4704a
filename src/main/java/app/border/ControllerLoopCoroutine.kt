/*
 * Suspends on the owner's signals channel, and after each signal, if an effect is set, waits for
 * one frame before invalidating it; it loops until the coroutine is cancelled.
 */
package app.border

import app.runtime.ComposerKt
import app.runtime.FrameCallback
import kotlin.coroutines.coroutineContext

suspend fun controllerLoopCoroutine(owner: LoopOwner) {
    owner.signals?.receive()

    while (true) {
        if (owner.effect != null) {
            // Wait for the next frame before invalidating the effect.
            val compositionContext = ComposerKt.frameClock(coroutineContext)
            val y = FrameCallback(0, SwitchLambda.KIND_2)
            compositionContext.withFrame(y)
            (owner.effect as EffectHandleImpl?)?.invalidate()
        }
        owner.signals?.receive()
    }
}
