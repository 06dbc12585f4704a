package app.thread.events

/**
 * The contacts tab a participant was picked from: the quick-contacts filter tab (students,
 * guardians, staff, classes), reported as contacts_tab_type by its value ("student", "guardian",
 * "staff", "class").
 */
typealias ContactsTabType = chat.model.ContactsFilterRole
