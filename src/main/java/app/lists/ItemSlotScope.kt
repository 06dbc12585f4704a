package app.lists

/** Scope of a reorderable item's content: the item's [slot], so the content can tell where it sits. */
class ItemSlotScope(val slot: ItemSlot)
