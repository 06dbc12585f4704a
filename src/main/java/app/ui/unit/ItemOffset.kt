// A list item's position: x in the high 32 bits, y in the low (ints, as Compose's IntOffset).
package app.ui.unit

@JvmInline
value class ItemOffset(val packedValue: Long)
