package app.chat.usecase

import app.chat.repository2.ChatRepositoryImpl
import app.core.outcome.Outcome
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO

/** Records that the participant closed the thread's translation banner, so it stays hidden. */
class SetTranslateBannerDismissedUseCase(private val repository: ChatRepositoryImpl) {

    suspend operator fun invoke(chatThreadId: String, participantId: String): Outcome<ParticipantDTO> =
        repository.dismissTranslateBanner(participantId, chatThreadId)
}
