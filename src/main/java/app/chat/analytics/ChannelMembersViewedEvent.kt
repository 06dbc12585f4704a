/*
 * Describes one showing of a thread's member list as an analytics event, ready for logging.
 */
package app.chat.analytics

import app.thread.events.AnalyticsEvent

/** Logged when a thread's member list is shown. */
data class ChannelMembersViewedEvent(
    val memberCount: Int,
    val addedCount: Int,
    val channelId: String,
    val isGroup: Boolean,
) : AnalyticsEvent {
    override val name: String get() = "channel_members_viewed"
    /**
     * A new map is built on each read, with snake_case keys and the four values passed through
     * unchanged.
     */
    override val properties: Map<String, Any?>
        get() = mapOf("number_of_members" to memberCount, "number_added" to addedCount, "channel_id" to channelId, "is_group" to isGroup)
}
