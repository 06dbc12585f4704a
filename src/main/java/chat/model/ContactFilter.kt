package chat.model

/** The quick-contacts filter tab that is currently selected. */
typealias ContactFilter = ContactsFilterRole
