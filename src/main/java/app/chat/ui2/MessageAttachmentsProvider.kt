/*
 * Yields, when invoked, either the message's attachments with every one matching Tr.a_2.a removed
 * (kind 0) or, for any other kind, the message hash minus a fixed offset.
 */
package app.chat.ui2

import io.getstream.chat.android.models.Message

class MessageAttachmentsProvider(
    val message: Message,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> message.attachments.filterNot { Tr.a_2.a(it) }
            else -> message.hashCode() - 593915678
        }
}
