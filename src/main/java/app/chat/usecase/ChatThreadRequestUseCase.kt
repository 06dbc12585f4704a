/*
 * Finds the class thread between the signed-in user and the picked participants, or creates it.
 * The thread view model holds one instance for each role (findChatThreadUseCase,
 * createChatThreadUseCase).
 */
package app.chat.usecase

import app.chat.model.ChatThread
import app.chat.repository2.ChatRepositoryImpl
import app.network.RepoResult
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO

class ChatThreadRequestUseCase(private val repository: ChatRepositoryImpl) {

    /** The existing thread of class [classId] with exactly these participants (user ids). */
    suspend fun find(classId: String, participantIds: List<String>): RepoResult<ChatThread> =
        repository.fetchChatThreadDetails("", classId, participantIds.map { ParticipantDTO(userId = it) })

    /** A new thread of class [classId] with these participants (user ids). */
    suspend fun create(classId: String, participantIds: List<String>): RepoResult<ChatThread> =
        repository.fetchChatThread(classId, participantIds.map { ParticipantDTO(userId = it) })
}
