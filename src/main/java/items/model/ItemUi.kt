package items.model

/** One item of an item list (ItemList, ItemRow): its title. */
data class ItemUi(val title: String)
