/*
 * Retries a message by calling flagMessage with forcing on. On a SendResultFailure it saves the
 * message as sendStatus 3 and returns SendError; otherwise it saves it as sendStatus 2 and returns
 * RetrySuccess.
 */
package app.chat.send

import app.chat.repository2.ChatRepositoryImpl
import com.branelor.chat.provider.domain.models.Message
import sendresult.SendResultFailure
import usecase.GetChannelUseCase

suspend fun sendMessageRetry(useCase: GetChannelUseCase, message: Message): SendOutcome {
    // The repository must be a ChatRepositoryImpl, or each cast throws ClassCastException.
    when ((useCase.repository as ChatRepositoryImpl).flagMessage(message, true)) {
        is SendResultFailure -> {
            (useCase.repository as ChatRepositoryImpl).saveMessage(message.copy(sendStatus = 3))
            return SendError()
        }
        else -> {
            (useCase.repository as ChatRepositoryImpl).saveMessage(message.copy(sendStatus = 2))
        }
    }
    return RetrySuccess
}
