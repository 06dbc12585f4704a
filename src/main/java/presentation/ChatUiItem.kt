package presentation

/** A row of the class chat thread list (one definition, in package chat). */
typealias ChatUiItem = chat.ChatUiItem
