package translation

/**
 * One participant of a class chat thread as the chat data layer holds it: the participant entry's
 * id, the user behind it, name, avatar and e-mail, and the participant type string
 * ("PARTICIPANT_TYPE_STAFF", "PARTICIPANT_TYPE_GUARDIAN", ...) that the mapper turns into a role
 * label. A guardian's students travel as one comma-separated wards string.
 */
data class ChatParticipant(
    val id: String = "",
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatarUrl: String = "",
    val email: String = "",
    val type: String = "",
    val wards: String = "",
    val timestamp: String = "",
    val subtitle: String = "",
    /** When this participant last read the thread (epoch millis, 0 when never). */
    val lastMessageReadAt: Long = 0L,
) {
    /** The participant type under the name the participant lists read it by. */
    val role: String
        get() = type

    val fullName: String
        get() = "$firstName $lastName".trim()
}
