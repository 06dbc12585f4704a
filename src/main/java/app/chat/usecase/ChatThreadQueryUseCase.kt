/*
 * Reads one class chat thread from the server by id, with its participants, for the signed-in
 * user (the thread view model opens and refreshes threads this way).
 */
package app.chat.usecase

import app.chat.repository2.ChatRepositoryImpl
import app.network.RepoSuccess
import usecase.LoadThreadError
import usecase.LoadThreadResult
import usecase.LoadThreadSuccess

class ChatThreadQueryUseCase(private val repository: ChatRepositoryImpl) {

    suspend operator fun invoke(chatThreadId: String): LoadThreadResult =
        when (val result = repository.fetchChatThreadDetails(chatThreadId, "", null)) {
            is RepoSuccess -> LoadThreadSuccess(result.data)
            else -> LoadThreadError
        }
}
