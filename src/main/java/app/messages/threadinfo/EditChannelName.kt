/*
 * Thread info event that carries one channel name string.
 */
package app.messages.threadinfo

internal data class EditChannelName(val channelName: String) : ThreadInfoEvent()
