package chat.model

/**
 * All fields are non-null; wards and guardians are contacts themselves.
 */
data class ContactItem(
    val id: String,
    val name: String,
    val role: String,
    val image: String,
    val userId: String,
    val clientIds: List<Int>,
    val associatedWards: List<ContactItem>,
    val guardians: List<ContactItem>,
    val reachabilityStatus: String
)
