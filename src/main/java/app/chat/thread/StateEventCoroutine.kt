package app.chat.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** For a [Failure] event, runs [ThreadItemSaveCoroutine] on the main dispatcher. */
internal suspend fun StateEventCoroutine(viewModel: ThreadViewModel, threadRef: TranslateWorker, event: StateProvider) {
    // Any other event kind is ignored and nothing is emitted.
    if (event is Failure) {
        // The emit runs on Main whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            ThreadItemSaveCoroutine(viewModel, threadRef, event)
        }
    }
}
