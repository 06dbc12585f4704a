package app.chat.composer

import app.chat.composer.MessageThreadSnapshot
import app.chat.composer.MessageThreadState
import app.result.getOrNull
import io.getstream.chat.android.models.Channel

class ChannelMessageStateCollector(private val viewModel: ChatMessagesViewModel) {

    // Rebuilds the thread state from the channel, the current user and the feature flags, then emits it.
    suspend operator fun invoke(snapshot: MessageThreadSnapshot, emit: (MessageThreadState) -> Unit) {
        // Connects before any lookup so that the reads below run on a live connection.
        viewModel.chatConnection.connect()
        val userId = viewModel.userRepository.getCurrentUser().id
        // A failed lookup leaves channel null, and the state is still emitted.
        val channel: Channel? = viewModel.channelRepository.getChannel(snapshot.channelId).getOrNull()
        val reactionsEnabled = viewModel.reactionsFeatureFlag.isEnabled()
        val repliesEnabled = viewModel.repliesFeatureFlag.isEnabled()
        val reportingEnabled = viewModel.reportingFeatureFlag.isEnabled()
        // Read after the lookups, so a change made to the state while they ran is kept.
        val currentState = viewModel.currentState
        emit(
            currentState.copy(
                isReactionsEnabled = reactionsEnabled,
                isRepliesEnabled = repliesEnabled,
                isReportingEnabled = reportingEnabled,
                channel = channel,
                currentUserId = userId,
            )
        )
    }
}
