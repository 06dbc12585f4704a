package app.messages.threadlist

import kotlinx.coroutines.sync.withLock

/**
 * Hands the consume-send-as-direct-messages event to the channel-list handler while holding the
 * view model's mutex, one caller at a time.
 */
internal class SendAsDirectMessagesEventCollector(
    private val viewModel: ChannelListViewModel,
    private val eventHandler: ChannelListEventHandler
) {

    suspend fun collect(event: ChannelListEvent.OnConsumeSendAsDirectMessages) {
        viewModel.mutex.withLock { eventHandler.invoke(event, viewModel::emit) }
    }
}
