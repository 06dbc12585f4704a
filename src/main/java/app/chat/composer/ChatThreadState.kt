package app.chat.composer

import io.getstream.chat.android.models.User

/**
 * The thread as its composer sees it: the people in it ([users]), what the current user may do in it ([permissions],
 * the channel's own capabilities such as "send-message") and whether a message may go out now ([canSend]).
 */
data class ChatThreadState(
    val users: List<User> = emptyList(),
    val permissions: Set<String> = emptySet(),
    val canSend: Boolean = true,
)
