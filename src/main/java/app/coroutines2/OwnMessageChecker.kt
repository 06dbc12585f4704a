package app.coroutines2

import io.getstream.chat.android.client.utils.message.isDeleted
import io.getstream.chat.android.client.utils.message.isSystem
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Checks whether the date of one message is different from the date of another message.
 *
 * @see isOwnMessage
 */
@JvmField
val differentDayChecker = DayBoundaryChecker(0)

/** Checks whether a message was sent by the given [currentUser]. */
fun isOwnMessage(message: Message?, currentUser: User): Boolean =
    message != null &&
        !message.isSystem() &&
        !message.isDeleted() &&
        message.user.id == currentUser.id
