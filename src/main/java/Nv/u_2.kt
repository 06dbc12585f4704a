@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The reorderable list's step while it scrolls towards the start during a drag
 * (ReorderableLazyCollectionState onDrag), under its shrunk name: the dragged item moves to the
 * first visible position.
 */
package Nv

import sh.calvin.reorderable.ReorderableLazyCollectionState
import sh.calvin.reorderable.Scroller
import kotlin.coroutines.Continuation

internal class u_2(
    private val state: ReorderableLazyCollectionState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = state.moveDraggingItemToEnd(Scroller.Direction.BACKWARD)
}
