package chat.model

/**
 * The chat role of a user. It is stored by its name, so the names must not change.
 */
enum class UserRole {
    Guardian,
    Staff,
    Student
}
