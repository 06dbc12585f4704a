package app.chat.usecase

import app.chat.repository2.ChatRepositoryImpl
import app.core.outcome.Outcome
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO

/** Turns automatic translation of a thread on or off for the signed-in participant. */
class SetChatTranslationUseCase(private val repository: ChatRepositoryImpl) {

    suspend operator fun invoke(chatThreadId: String, participantId: String, enabled: Boolean): Outcome<ParticipantDTO> =
        repository.setTranslateMessages(participantId, chatThreadId, enabled)
}
