package messageutils

import io.getstream.chat.android.models.Message

/** Message tests of the message row. */
object MessageUtils {
    /** A deleted message, or an ephemeral or error one (a giphy preview, a failed command), takes no taps. */
    @JvmStatic
    fun isClickDisabled(message: Message): Boolean =
        message.deletedAt != null || message.type == "ephemeral" || message.type == "error"
}
