/*
 * Search-contacts event from the add-contacts button, carrying contact dialog items.
 */
package app.messages.contacts

data class ClickAddContactsButton(
    val items: List<ContactsDialogContentItemUI>
) : SearchContactsEvent
