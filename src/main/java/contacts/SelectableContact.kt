package contacts

/** A contact in a pick list, with whether it is picked (ActionDispatcher kind 25 flips it). */
data class SelectableContact(
    val id: String,
    val name: String,
    val isSelected: Boolean = false,
)
