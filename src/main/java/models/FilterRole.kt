package models

/** The role a contacts page is filtered by: the contacts filter tabs (one definition, in chat.model). */
typealias FilterRole = chat.model.ContactsFilterRole
