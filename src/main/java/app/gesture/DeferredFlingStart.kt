/*
 * Finishes the owner driver's drag at the stored offset, passing false.
 */
package app.gesture

class DeferredFlingStart(
    private val owner: GestureOwner,
    private val startOffset: Long,
) {
    suspend fun run() {
        val channel: ScrollDriver = owner.driver
        channel.finishDrag(startOffset, false)
    }
}
