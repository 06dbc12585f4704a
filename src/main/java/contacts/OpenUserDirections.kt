// Quick contacts' action to the message thread list (sendAsDirectMessages first) under the name the contact callback uses.
package contacts

typealias OpenUserDirections = app.messages.contacts.ActionQuickContactsToMessageThreadList
