/*
 * Finishes the owner driver's drag with the stored velocity, passing true as the flag.
 */
package app.gesture

import kotlinx.coroutines.CoroutineScope

class ScrollStopper(
    private val owner: GestureOwner,
    private val velocity: Long,
) {
    suspend fun run(self: CoroutineScope) {
        val channel = owner.driver
        channel.finishDrag(velocity, true)
    }
}
