package chat.model

/**
 * All fields are non-null; the three lists hold untyped Any elements.
 */
data class ContactItem(
    val id: String,
    val name: String,
    val role: String,
    val image: String,
    val userId: String,
    val clientIds: List<Any>,
    val associatedWards: List<Any>,
    val guardians: List<Any>,
    val reachabilityStatus: String
)
