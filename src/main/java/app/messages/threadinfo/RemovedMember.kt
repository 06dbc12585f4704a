/*
 * Thread info event that carries one member name string.
 */
package app.messages.threadinfo

data class RemovedMember(val memberName: String) : ThreadInfoEvent()
