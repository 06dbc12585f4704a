/*
 * Loads a thread for the screen. It records the id in state, fetches the thread, and on success
 * fills in the header, the other participants and the attachments card flag. It then points the
 * live feed factory at the thread and invalidates its data source so the feed reloads.
 */
package app.chat.threadinfo

import kotlinx.coroutines.flow.update
import results.getOrNull
import threads.ThreadResult
import util.isValidCode

suspend fun ThreadInfoLoadLambda(viewModel: ThreadInfoViewModel, intent: ThreadInfoIntent) {
    // Any intent other than ScreenLoaded throws ClassCastException here.
    val event = intent as ScreenLoaded
    val threadId = event.threadId
    viewModel.mutableState.update { it.copy(threadId = threadId) }

    when (val result = viewModel.chatRepository.fetchThread(threadId = threadId)) {
        is ThreadResult.Found -> {
            val currentUserId = viewModel.cacheStore.loadCurrentUser().getOrNull()?.userId
            val domainThread = result.thread
            viewModel.mutableState.update { current ->
                current.copy(
                    threadUI = viewModel.threadUiMapper.toThreadUi(domainThread),
                    participants = domainThread.participants
                        .filter { it.userId != currentUserId }
                        .map { participant -> viewModel.messageMapper.toRecipientUi(participant) },
                    isCardAttachmentsVisible = domainThread.code.toInt().isValidCode()
                )
            }
        }
        // When the thread is not found, only threadId changes in state, and the feed below is
        // still reset.
        ThreadResult.NotFound -> Unit
    }

    viewModel.liveFeedFactory.let { factory ->
        if (factory.threadId != threadId) {
            factory.threadId = threadId
        }
        factory.dataSource?.invalidate()
    }
}
