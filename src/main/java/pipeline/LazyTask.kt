/*
 * A task that hands each item of a pipeline on: [events] publishes it to the task's listeners, then [handler]
 * updates what the task holds with it.
 */
package pipeline

import kotlinx.coroutines.flow.MutableSharedFlow

class LazyTask(@JvmField val handler: Handler) {
    @JvmField
    val events = MutableSharedFlow<Any?>()

    /** What the task keeps up to date with each item. */
    fun interface Handler {
        fun update(item: Any?)
    }
}
