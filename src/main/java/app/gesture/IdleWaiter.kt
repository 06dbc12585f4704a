/*
 * Calls the drag node's onDragStopped callback with the scope and stored velocity.
 */
package app.gesture

import kotlinx.coroutines.CoroutineScope

class IdleWaiter(
    private val owner: DragNode,
    private val velocity: Long,
) {
    suspend fun run(self: CoroutineScope) {
        owner.onDragStopped.invoke(self, velocity)
    }
}
