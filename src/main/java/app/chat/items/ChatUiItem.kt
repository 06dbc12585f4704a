package app.chat.items

/** A row of the class chat thread list (one definition, in package chat). */
typealias ChatUiItem = chat.ChatUiItem
