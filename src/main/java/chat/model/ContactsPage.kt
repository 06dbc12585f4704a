// One page of the chat contacts.
package chat.model

typealias ContactsPage = ContactsList
