/*
 * Search-contacts event carrying the current search query text.
 */
package app.messages.contacts

data class InputSearch(
    val query: String
) : SearchContactsEvent
