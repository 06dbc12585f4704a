package app.coroutines2

import kotlinx.coroutines.flow.Flow

/** The paged contacts a contacts filter state lists (app.messages.contacts.MemberAddedState.items). */
typealias ItemsStep = Flow<*>

/** The paged contacts of one class (app.messages.contacts.ClassContacts). */
typealias ContactItems = Flow<*>
