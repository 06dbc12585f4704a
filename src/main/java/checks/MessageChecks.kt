package checks

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** Checks on chat messages shared by the message lists. */
object MessageChecks {
    /** True when [currentUser] wrote [message]. */
    @JvmStatic
    fun isFromCurrentUser(message: Message, currentUser: User?): Boolean =
        currentUser != null && message.user.id == currentUser.id
}
