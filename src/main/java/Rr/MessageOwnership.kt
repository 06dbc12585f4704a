package Rr

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** Whose message a message is. */
object MessageOwnership {
    /** True when the message was sent by currentUser; false while nobody is signed in. */
    fun isCurrentUserOwner(message: Message, currentUser: User?): Boolean =
        currentUser != null && message.user.id == currentUser.id
}
