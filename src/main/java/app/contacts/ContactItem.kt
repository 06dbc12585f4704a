// A contact of the contacts list (chat.model.ContactItem) under the package the thread screens import it from.
package app.contacts

typealias ContactItem = chat.model.ContactItem
