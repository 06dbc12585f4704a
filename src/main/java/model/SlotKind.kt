package model

/** How an item of a slotted list is laid out; MEASURED items report their size as they are placed. */
enum class SlotKind { PLAIN, MEASURED }
