package app.chat.composer

/**
 * The message thread screen's view model under the name the report and cancel-delete collectors
 * take it by: like the other message-list collectors, they hold its mutex while a handler runs and
 * hand the handler its emit.
 */
typealias ChatViewModel2 = ChatMessagesViewModel
