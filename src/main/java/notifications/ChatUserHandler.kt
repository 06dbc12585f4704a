package notifications

/** The chat users' data over one source (one definition, in chatusers). */
typealias ChatUserHandler = chatusers.ChatUserHandler
