/*
 * A two-argument function whose kind picks what it does with the receiver: kind 0 launches a
 * ScrollStopper on the owner's scope, kinds 1 and 2 forward an action and optional map to a
 * client, kind 3 handles a pull-to-refresh release, and any other kind renders composable content.
 */
package app.gesture

import app.client.ClientHolder
import app.composable.ComposableContent
import app.refresh.DistanceAnimation
import app.refresh.PullRefreshController
import app.runtime.ComposerHandle
import app.unit.PackedVelocity
import kotlinx.coroutines.launch

class ReferenceAdapter(
    private val kind: Int,
    private val receiver: Any,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val velocity = (p1 as PackedVelocity).packedValue
            val owner = receiver as GestureOwner
            // The launch returns at once, so Unit comes back before the drag has finished.
            owner.scopeProvider.coroutineScope().launch {
                ScrollStopper(owner, velocity).run(this)
            }
            Unit
        }
        1, 2 -> {
            val action = p1 as String
            val data = p2 as Map<*, *>?
            (receiver as ClientHolder).send(action, data)
            Unit
        }
        3 -> {
            val velocity = (p1 as Number).toFloat()
            val controller = receiver as PullRefreshController
            var consumed = 0.0f
            // While a refresh is running nothing changes and 0 is returned.
            if (!controller.isRefreshing) {
                // A refresh is requested only past the threshold, but the distance is animated
                // back to zero either way.
                if (controller.adjustedDistance > controller.threshold.floatValue) {
                    (controller.onRefresh.value as () -> Any?).invoke()
                }
                controller.animationScope.launch {
                    DistanceAnimation(controller, 0.0f).run(this)
                }
                val distance = controller.distancePulled
                // Example: pulled distance 0 or velocity -300 consumes 0; distance 40 with
                // velocity 300 consumes 300.
                consumed = if (distance.floatValue == 0.0f || velocity < 0.0f) 0.0f else velocity
                distance.floatValue = 0.0f
            }
            consumed
        }
        else -> {
            (receiver as ComposableContent).render(p1 as ComposerHandle, (p2 as Number).toInt())
            Unit
        }
    }
}
