@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The reorderable drag handle's launched step at drag start (ReorderableCollectionItemScopeImpl
 * draggableHandle), under its shrunk name: the drag starts at the centre of the handle, measured
 * from the item's own position, so the item follows the finger from where it was grabbed.
 */
package Nv

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableCollectionItemScope
import kotlin.coroutines.Continuation

class j_2(
    private val itemScope: ReorderableCollectionItemScope,
    private val handleOffset: MutableState<Any?>,
    private val handleSize: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fromItem = (handleOffset.value as Offset) - itemScope.c()
        val size = handleSize.value as IntSize
        val center = Offset(fromItem.x + size.width / 2f, fromItem.y + size.height / 2f)
        itemScope.a.onDragStart(itemScope.b, center)
    }
}
