/*
 * Thread info event that carries one notification text string for added members.
 */
package app.messages.threadinfo

internal data class AddedMembers(val notificationText: String) : ThreadInfoEvent()
