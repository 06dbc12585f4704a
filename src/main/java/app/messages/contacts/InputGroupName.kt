/*
 * Search-contacts event carrying the group name text as typed.
 */
package app.messages.contacts

data class InputGroupName(
    val groupName: String
) : SearchContactsEvent
