/*
 * Shows or hides the thread's loading state ([ChatThreadViewModel.isLoading]) from the view model's scope, as
 * ProgressSeekListener launches it while an audio attachment's seek bar is dragged.
 */
package app.chat.thread

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetLoadingAction(
    private val viewModel: ChatThreadViewModel,
    private val loading: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = loading
    }
}
