/*
 * Wraps one ContactsFilterRole as a TabBarContent value, compared by that role.
 */
package app.messages.contacts

import chat.model.ContactsFilterRole

data class SelectQuickContactsFilter(val contactsFilterRole: ContactsFilterRole) : TabBarContent
