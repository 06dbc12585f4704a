// Stand-in for the chat SDK's message extensions (shrunk to jh.c_2): enrichWithCid.
package jh

import io.getstream.chat.android.models.Message

object c_2 {
    /** [message] moved into channel [cid], together with the message it replies to. */
    @JvmStatic
    fun j(message: Message, cid: String): Message =
        message.copy(cid = cid, replyTo = message.replyTo?.let { j(it, cid) })
}
