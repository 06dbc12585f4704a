package app.messages.contacts

import androidx.annotation.StringRes

/**
 * A participant row of a chat member list: the participant's id, name and avatar, the string of
 * its role, when it joined, and the row's view type.
 */
data class MessageItem(
    val id: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    @StringRes val role: Int,
    val timestamp: String,
    val viewType: Int,
)
