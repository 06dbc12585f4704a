/*
 * Turns pointer input into fling events on a channel: FlingStarted when a gesture begins, one
 * FlingEvent per offset read, and FlingStopped when offsets run out or the loop fails.
 */
package app.gesture

import androidx.compose.foundation.gestures.b_2
import app.draw.WheelScrollConfig
import app.geometry.PointOffset
import app.pointer.PointerAwaitScope
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

class FlingLoop(
    private val context: CoroutineContext,
    private val config: WheelScrollConfig,
    private val channel: Channel<Any?>,
) {
    suspend fun run(scope: PointerAwaitScope) {
        try {
            while (context.isActive) {
                var next: PointOffset? = b_2.a(scope, config)
                // trySend never suspends, so an event the channel refuses is simply lost.
                channel.trySend(FlingStarted)
                while (next != null) {
                    // Every 545 units of vertical wheel delta double the scale
                    val vertical = Float.fromBits((next.packedValue and 0xffffffffL).toInt())
                    // Example: delta 545 gives 2^1 = 2.0, delta -545 gives 0.5, and delta 0 gives
                    // 1.0.
                    val value = 2.0.pow((vertical / 545.0f).toDouble()).toFloat()
                    channel.trySend(FlingEvent(value, 0.0f, 0L))
                    next = b_2.c(scope, config)
                }
                channel.trySend(FlingStopped)
            }
        } catch (error: Throwable) {
            // On cancellation or any error, FlingStopped is still sent so a collector waiting for
            // the fling to end is released, then the error is rethrown.
            channel.trySend(FlingStopped)
            throw error
        }
    }
}
