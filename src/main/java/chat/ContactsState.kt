/*
 * The contacts of a screen grouped by ward (the ward's name to its contacts, in the order shown), and the ids of the
 * contacts picked so far.
 */
package chat

import contactmodels.Contact

data class ContactsState(
    val contactsByWard: Map<String, List<Contact>> = emptyMap(),
    val selectedIds: Set<String> = emptySet(),
)
