/*
 * Consumes events from the node's channel until FlingStopped, passing each FlingEvent's scale, pan
 * and rotation to the transform callback held in the host target's state.
 */
package app.gesture

import app.geometry.PointOffset
import app.runtime.ValueState

class ValueCollector(
    private val node: FlingNode,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(holder: FlingOwner, value: Any?) {
        var current = value
        while (true) {
            if (current is FlingStopped) {
                return
            }
            // Values that are neither FlingEvent nor FlingStopped, such as a repeated
            // FlingStarted, are skipped.
            val event = current as? FlingEvent
            if (event != null) {
                val anchor = holder.host.target
                ((anchor.onTransform as ValueState).value as (Float, PointOffset, Float) -> Any?).invoke(
                    event.scale,
                    PointOffset(event.pan),
                    event.rotation,
                )
            }
            // The first value comes from the caller; later ones suspend on the channel.
            current = node.events.receive()
        }
    }
}
