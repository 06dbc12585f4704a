/*
 * Fetches a thread by chatId and, on success, publishes ThreadOpened with the mapped thread and
 * the given threadId. Any non-success result sends nothing.
 */
package app.chat.thread

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.ChatStateResponse

internal class OpenThreadCoroutine(
    private val repository: ChatRepository,
    private val chatId: String,
    private val threadId: String
) {
    suspend fun open() {
        val result = repository.threadsRepository.getThread(chatId)
        if (result is ChatStateResponse.Success) {
            val thread = result.data

            // Launched on IO without waiting, so ThreadOpened may be sent before the stored chat
            // is reset.
            repository.viewModelScope.launch(Dispatchers.IO) {
                UpdateThreadState(repository, chatId).update()
            }
            val threadModel = repository.chatMapper.toThreadUi(thread)
            repository.sendEvent(ThreadOpened(threadModel, threadId))
        }
    }
}
