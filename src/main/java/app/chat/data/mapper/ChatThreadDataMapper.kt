package app.chat.data.mapper

import app.chat.thread.MessageMapper
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.ui.models.MessageUI

/** Turns a message of the thread screen back into the data layer's message (to flag or resend it). */
class ChatThreadDataMapper(private val messageMapper: MessageMapper) {

    fun toDomain(message: MessageUI): Message = messageMapper.messageUIToDomain(message)
}
