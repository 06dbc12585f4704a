/*
 * Loads a thread by id and then marks it read. On success it maps, selects and opens the thread
 * and sets the existing-thread state; on error it sets the error state.
 */
package app.chat.thread

import com.branelor.chat.ui.models.ThreadUI
import usecase.LoadThreadError
import usecase.LoadThreadSuccess

internal suspend fun ChatThreadViewModel.loadThreadCoroutine(
    thread: ThreadUI
) {
    val translateMessages = when (val result = getChatThreadUseCase(thread.id)) {
        LoadThreadError -> {
            threadState.value = ThreadLoadState.Error
            null
        }

        is LoadThreadSuccess -> {
            val threadUI = chatUiMapper.toThreadUI(result.chatThread)
            selectedThread.value = threadUI
            openThread(threadUI)
            threadState.value = ThreadLoadState.ExistingThread
            result.chatThread
        }
    }?.translateMessages

    // After an error the translate flag falls back to the one on the passed thread.
    markThreadRead(threadId = thread.id , translateMessages = translateMessages ?: thread.translateMessages)
}
