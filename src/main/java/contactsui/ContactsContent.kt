/*
 * The contact picker's list: the contacts with their picked state; the picked ones are listed as
 * rows (ActionDispatcher kind 26), keyed by position, all of one content type.
 */
package contactsui

import contacts.SelectableContact

data class ContactsContent(val contacts: List<SelectableContact>)

object ContactRowDefaults {
    /** The content type of every picked-contact row (the rows are all alike). */
    @JvmField
    val contentType: Any? = null
}
