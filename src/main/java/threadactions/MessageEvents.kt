/*
 * The message actions the thread's view model takes through onEvent, under the names the thread
 * screen's dispatchers import them by (the events of chat/MessageActionEvents.kt).
 */
package threadactions

typealias DeleteMessage = chat.DeleteMessageEvent

typealias EditMessage = chat.EditMessageEvent

typealias ReplyToMessage = chat.ReplyMessageEvent
