package chat.model

/**
 * A user of the chat as the platform describes it: [role] is its name ("Staff", "Student",
 * "Guardian"), and the related guardians, wards and classes come with it.
 */
open class ChatUser(
    val id: Int? = null,
    val userId: String? = null,
    val teamId: Int? = null,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val role: String? = null,
    val clientIds: List<Int>? = null,
    val buildings: List<String>? = null,
    val guardians: List<ChatUser>? = null,
    val wards: List<ChatUser>? = null,
    val associatedWards: List<ChatUser>? = null,
    val sharedClasses: List<BranelorClass>? = null,
    val otherClasses: List<BranelorClass>? = null,
    /** The classes shared with each ward, keyed by the ward's id. */
    val classesSharedWithWards: Map<String, List<BranelorClass>>? = null,
    val canMessage: Boolean? = null,
)
