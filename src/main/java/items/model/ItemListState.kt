package items.model

/** The items an item list (ItemList) shows. */
data class ItemListState(val items: List<ItemUi> = emptyList())
