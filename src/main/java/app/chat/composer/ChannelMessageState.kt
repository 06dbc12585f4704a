package app.chat.composer

import io.getstream.chat.android.models.User

/**
 * How a thread's message rows are drawn (CustomMessageItemContent): whether a row shows its details (time),
 * whether the channel sends read receipts, and the thread's people, by whom the rows name senders and mentions.
 */
data class ChannelMessageState(
    val showDetails: Boolean = true,
    val readReceiptsEnabled: Boolean = true,
    val users: List<User> = emptyList(),
)
