package app.gesture

/** A plain drag target: every drag delta (pixels along the drag orientation) goes to [onDelta]. */
class DragCallback(val onDelta: (Float) -> Unit)
