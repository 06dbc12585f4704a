package L9

/** A contact of the chat directory, under the name the contact mappers use. */
typealias ContactItem = chat.model.ContactItem
