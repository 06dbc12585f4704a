package app.chat.composer

/**
 * The events the message thread screen hands to its view model; they all carry the
 * MessageClickEvent marker.
 */
typealias MessageListEvents = MessageClickEvent

/** The same event marker, under the name some of the thread's events implement. */
typealias ChatViewModel = MessageClickEvent
