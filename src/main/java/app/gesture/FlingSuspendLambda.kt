package app.gesture

import androidx.compose.foundation.gestures.a
import androidx.compose.ui.geometry.Offset

/**
 * Suspend action that hands the given offset, together with this node's [GestureNode.logic],
 * to the gestures helper and returns its result.
 */
internal fun GestureNode.offsetAction(): suspend (Offset) -> Any? = { offset ->
    a(logic, offset)
}
