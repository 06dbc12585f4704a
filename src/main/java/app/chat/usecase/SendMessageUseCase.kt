/*
 * Queues a message for a class thread: it is stored as sending (status 1) under a new delivery id
 * and posted by MessageThreadWorker, which is handed that id.
 */
package app.chat.usecase

import app.chat.repository2.ChatRepositoryImpl
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.provider.domain.models.MessageAttachment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import translation.ChatParticipant

class SendMessageUseCase(private val repository: ChatRepositoryImpl) {

    /** Stores the message as sending and returns its delivery id. */
    suspend operator fun invoke(
        chatThreadId: String,
        content: String,
        attachments: List<MessageAttachment>,
        sender: ChatParticipant
    ): String {
        val deliveryId = UUID.randomUUID().toString()
        repository.saveMessage(
            Message(
                delivery = deliveryId,
                chatThreadId = chatThreadId,
                createdAt = now(),
                createdBy = sender,
                messageAttachments = attachments,
                content = content,
                status = 1,
            )
        )
        return deliveryId
    }

    private fun now(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
}
