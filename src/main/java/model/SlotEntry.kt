package model

/** One entry of a slotted list: a header, a spacer or an item. */
interface SlotEntry
