/*
 * Queues a failed class chat message again: it is stored as sending (status 1) under its own
 * delivery id, which MessageThreadWorker is then handed.
 */
package app.chat.resend

import app.chat.repository2.ChatRepositoryImpl
import com.branelor.chat.provider.domain.models.Message

class ResendMessageUseCase(private val repository: ChatRepositoryImpl) {

    /** Returns the delivery id to post. */
    suspend operator fun invoke(message: Message): String {
        repository.saveMessage(message.copy(status = 1))
        return message.delivery
    }
}
