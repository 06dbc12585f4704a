/*
 * A channel update event that carries only a user id, and equality compares that id.
 */
package app.messages.threadinfo

public data class OnUserInfoClick(val userId: String) : ChannelUpdateEvent
