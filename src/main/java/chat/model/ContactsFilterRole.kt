package chat.model

/**
 * The quick-contacts filter tabs. The filter is picked by ordinal: students, guardians, staff,
 * then classes.
 */
enum class ContactsFilterRole {
    Students,
    Guardians,
    Staff,
    Classes
}
