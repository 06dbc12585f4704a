/*
 * The signed-in user's unread chat counts for the tab badges: how many of the team's messaging
 * channels hold unread messages, and how many unread messages they hold together.
 */
package app.chat.model

data class UnreadCounts(
    val unreadChannels: Int,
    val unreadMessages: Int,
)
