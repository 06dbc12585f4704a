package app.thread.events

/**
 * The user type of a thread participant, reported by its [value] as participant_user_type.
 * Contacts come as Staff, Student or (anything else) Guardian.
 */
enum class ParticipantUser(val value: String) {
    STAFF("staff"),
    STUDENT("student"),
    GUARDIAN("guardian");

    /** The name the bulk selection event gives the value. */
    val userType: String get() = value
}
