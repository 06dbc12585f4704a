// Quick contacts' action to a message thread (channel id and member role) under the name the contact callback uses.
package contacts

typealias OpenChannelDirections = app.messages.contacts.ToMessageThreadAction
