/*
 * Reads one class chat thread from the server by id, with its participants, for the signed-in
 * user (the thread view model opens and refreshes threads this way).
 */
package app.chat.usecase

import app.chat.model.ChatThread
import app.chat.repository2.ChatRepositoryImpl
import app.network.RepoResult

class ChatThreadQueryUseCase(private val repository: ChatRepositoryImpl) {

    suspend operator fun invoke(chatThreadId: String): RepoResult<ChatThread> =
        repository.fetchChatThreadDetails(chatThreadId, "", null)
}
