// The chat SDK's message checks (shrunk to qp.a_2).
package qp

import io.getstream.chat.android.models.Message

object a_2 {
    /** Whether [message] was deleted. */
    @JvmStatic
    fun c(message: Message): Boolean = message.deletedAt != null

    /** Whether [message] was sent in a direct-message channel (one whose id names its members). */
    @JvmStatic
    fun f(message: Message): Boolean = message.cid.substringAfter(':').startsWith("!members-")
}
