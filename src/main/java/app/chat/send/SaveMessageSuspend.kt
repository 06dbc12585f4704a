/*
 * Saves the message, then calls flagMessage with forceSend. On a SendResultFailure it saves the
 * message again as sendStatus 3 and returns SendFailure; otherwise it saves it as sendStatus 2 and
 * returns SendSuccess.
 */
package app.chat.send

import com.branelor.chat.provider.domain.models.Message
import sendresult.SendResultFailure

suspend fun saveMessageSuspend(reactionIcons: ReactionIcons, message: Message, forceSend : Boolean): SendResult {
    val repo = reactionIcons.repository
    repo.saveMessage(message)

    when (repo.flagMessage(message, forceSend)) {
        is SendResultFailure -> {
            repo.saveMessage(message.copy(sendStatus = 3))
            return SendFailure()
        }
        else -> {
            repo.saveMessage(message.copy(sendStatus = 2))
        }
    }
    return SendSuccess
}
