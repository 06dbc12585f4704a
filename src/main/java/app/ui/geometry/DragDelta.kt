// How far a dragged item moved since the drag started: x in the high 32 bits, y in the low (float bits, as Compose's Offset).
package app.ui.geometry

@JvmInline
value class DragDelta(val packedValue: Long)
