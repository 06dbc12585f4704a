/*
 * Pairs a display title with the chat users offered as one add-group choice.
 */
package app.chat.events

import chat.model.ChatUser

data class AddGroupOption(
    val title: String,
    val chatUsers: List<ChatUser>
)
