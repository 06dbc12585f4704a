/*
 * Handles single-message clicks one at a time by holding the view model's mutex. Each value is
 * cast to OnSingleMessageClick and passed, together with viewModel::emit, to the continuation.
 */
package app.chat.events

import app.coroutines2.ChatStateContinuation
import kotlinx.coroutines.sync.withLock

internal class SingleMessageClickCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val chatStateContinuation: ChatStateContinuation
) {

    suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            chatStateContinuation.invoke(
                value as OnSingleMessageClick,
                viewModel::emit
            )
        }
    }
}
