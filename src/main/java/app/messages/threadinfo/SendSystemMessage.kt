/*
 * Channel update event holding a single text value and compared by that text.
 */
package app.messages.threadinfo

data class SendSystemMessage(val text: String) : ChannelUpdateEvent
