@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The reorderable list's launched move when a dragged item reaches another
 * (ReorderableLazyCollectionState onDrag), under its shrunk name: the two items swap places
 * through the list's onMove.
 */
package Nv

import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableLazyCollectionState
import kotlin.coroutines.Continuation

internal class t_2(
    private val draggingItem: A_2,
    private val targetItem: A_2,
    private val state: ReorderableLazyCollectionState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.moveItems(draggingItem, targetItem)
    }
}
