package badge

/**
 * The class tab a badge count belongs to, from the badge_type of a badge update.
 */
enum class ContactsTabType {
    MESSAGES,
    STREAM,
    CLASSWORK,
    NOTIFICATIONS,
    BEHAVIOR,
}

/** The name Badge gives the tab type. */
typealias BadgeType = ContactsTabType
