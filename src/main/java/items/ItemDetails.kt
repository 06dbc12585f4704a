package items

/** An item shown under a title bar; its actions are offered only where allowed. */
data class ItemDetails(
    val title: String,
    val canEdit: Boolean = false,
    val canDelete: Boolean = false,
)
