/*
 * The chat SDK's latest-message filters as ChatUiMapperFunction's kinds call them (the chain
 * app/chat/organization/ChatSheetHelper.findLatestMessage writes out): mapMessage keeps a message not deleted,
 * isSpecial is a system message.
 */
package chat

import io.getstream.chat.android.models.Message

object MessageUtils {
    @JvmStatic
    fun mapMessage(message: Message): Boolean = message.deletedAt == null

    @JvmStatic
    fun isSpecial(message: Message): Boolean = message.type == "system"
}
