package app.gesture

import androidx.compose.foundation.gestures.Orientation

/** The drag settings a draggable modifier node holds: the axis it drags along and whether deltas are reversed. */
open class DraggableNode(var orientation: Orientation, var reverseDirection: Boolean)
