/*
 * Hands each event, cast to OnTrackMessageThreadViewed, to the sink with the view model's emit
 * while holding its mutex; finally releases the lock even when the cast or sink throws.
 */
package app.chat.composer

import app.coroutines2.MessagesSuspendLambda

class MessageThreadViewedCollector(
    val viewModel: ChatMessagesViewModel,
    val sink: MessagesSuspendLambda
) {

    suspend fun invoke(event: Any?) {
        val mutex = this.viewModel.mutex
        mutex.lock(null)
        try {
            val typedItem = event as OnTrackMessageThreadViewed
            sink(typedItem, viewModel::emit)
        } finally {
            mutex.unlock(null)
        }
    }
}
