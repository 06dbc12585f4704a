package app.account

/**
 * The kind of notifications a preference screen edits: messages or announcements.
 */
enum class NotificationType {
    MESSAGES,
    ANNOUNCEMENTS,
}
