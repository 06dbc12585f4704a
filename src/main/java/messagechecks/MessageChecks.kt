package messagechecks

import io.getstream.chat.android.models.Message

object MessageChecks {
    /** A marked message is one pinned in its channel. */
    @JvmStatic
    fun isMarked(message: Message): Boolean = message.pinned
}
