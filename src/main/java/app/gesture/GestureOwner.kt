package app.gesture

import app.foundation.InputPriority
import kotlinx.coroutines.CoroutineScope

/*
 * Added joins (not in the first commit): the owner types that the first commit's drag frames
 * (DeferredFlingStart, ScrollStopper, IdleWaiter, UserInputDispatch) are handed. The first commit holds no body
 * for them, so they are interfaces with only the members those frames call.
 */

/** A draggable node as its fling frames see it: the driver its drag events go to. */
interface GestureOwner {
    val driver: ScrollDriver
}

/** Where a drag's end goes: a packed value (ScrollStopper's velocity, DeferredFlingStart's start offset) and a flag
 * (true from ScrollStopper, false from DeferredFlingStart). */
interface ScrollDriver {
    suspend fun finishDrag(packed: Long, flag: Boolean)

    /** Runs [data] at [priority]; UserInputDispatch passes UserInput. */
    suspend fun runWithPriority(priority: InputPriority, data: UserInputData)
}

/** The start offset (packed) that UserInputDispatch hands its driver. */
class UserInputData(val startOffset: Long)

/** A drag node as IdleWaiter sees it: the callback run when a drag stops, given the packed velocity. */
interface DragNode {
    val onDragStopped: suspend CoroutineScope.(Long) -> Unit
}
