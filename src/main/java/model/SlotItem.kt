package model

/** An item of a slotted list, with its [key] and how it is laid out. */
data class SlotItem(val key: Any?, val kind: SlotKind = SlotKind.PLAIN) : SlotEntry
