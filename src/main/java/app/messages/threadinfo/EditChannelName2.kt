/*
 * Carries a channel id and its new name as a thread filter.
 */
package app.messages.threadinfo

data class EditChannelName2(
    val channelId: String,
    val channelName: String
) : ThreadTypeFilter
