/*
 * The drag state of a reorderable list, as its item callbacks end a drag (CaseRunner kind 28): the
 * dragged item, its key and offsets, the drop animation that settles it and the auto-scroller that
 * stops with it.
 */
package app.reorder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.geometry.DragDelta
import app.ui.unit.ItemOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** One item of the list being dragged: its index and its offset (packed as ItemOffset). */
class DraggedItem(private val index: Int, private val offset: Long) {
    fun index(): Int = index

    fun offset(): Long = offset
}

/** Scrolls the list while an item is held near an edge; stop ends it. */
class AutoScroller(@JvmField val scope: CoroutineScope) {
    @JvmField var job: Job? = null

    fun stop() {
        job?.cancel()
        job = null
    }
}

class ReorderState(@JvmField val scope: CoroutineScope, @JvmField val autoScroller: AutoScroller) {
    @JvmField val draggingKey: MutableState<Any?> = mutableStateOf(null)
    /** The key of the item just dropped, kept while its drop animation runs. */
    @JvmField val previousDraggingKey: MutableState<Any?> = mutableStateOf(null)
    @JvmField val dragDelta: MutableState<DragDelta> = mutableStateOf(DragDelta(0L))
    @JvmField val initialOffset: MutableState<ItemOffset> = mutableStateOf(ItemOffset(0L))
    @JvmField val dragTarget: MutableState<Any?> = mutableStateOf(null)
    @JvmField val dragAnchor: MutableState<Any?> = mutableStateOf(null)
    /** The item under the pointer, null while nothing is dragged. */
    @JvmField var draggedItemInfo: DraggedItem? = null
    /** How far the dropped item still is from its slot (packed like ItemOffset); the drop animation runs it to 0. */
    @JvmField val dropOffset: MutableState<Long> = mutableStateOf(0L)

    fun draggedItem(): DraggedItem? = draggedItemInfo

    /** The dragged item's offset from where it started: its start plus the drag so far. */
    fun draggedOffset(): Long {
        val start = initialOffset.value.packedValue
        val delta = dragDelta.value.packedValue
        val x = (start shr 32).toInt() + Float.fromBits((delta shr 32).toInt()).toInt()
        val y = start.toInt() + Float.fromBits(delta.toInt()).toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

/** An item of the reorderable list: the list's state. */
class DragItemScope(@JvmField val listState: ReorderState)

/** Settles the dropped item: it moves from [offset] to its slot, then the dropped key is cleared. */
class DropSettleTask(
    private val state: ReorderState,
    private val offset: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val steps = 8
        val x = (offset shr 32).toInt()
        val y = offset.toInt()
        for (step in steps - 1 downTo 0) {
            val sx = x * step / steps
            val sy = y * step / steps
            state.dropOffset.value = (sx.toLong() shl 32) or (sy.toLong() and 0xffffffffL)
            delay(16)
        }
        state.previousDraggingKey.value = null
    }
}

/** Stops the auto-scroller when the drag ends. */
class ScrollStopTask(
    private val autoScroller: AutoScroller,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = autoScroller.stop()
}
