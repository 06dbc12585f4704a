/*
 * Builds a pointer-input block for drags: the start point and every later pointer position go to
 * onDragPosition, and onDragStopped gets false when a drag ends normally and true when it is
 * cancelled.
 */
package app.chat.organization

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

fun dragGestures(
    onDragPosition: (Offset) -> Unit,
    onDragStopped: (Boolean) -> Unit,
): suspend PointerInputScope.() -> Unit = {
    detectDragGestures(
        onDragStart = { offset -> onDragPosition(offset) },
        onDragEnd = { onDragStopped(false) },
        onDragCancel = { onDragStopped(true) },
        onDrag = { change, _ -> onDragPosition(change.position) },
    )
}
