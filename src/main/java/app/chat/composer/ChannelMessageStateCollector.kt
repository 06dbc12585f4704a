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
        // Read before the lookups below, so the emitted copy is built on this value and overwrites
        // any change made to the state in between.
        val currentState = viewModel.currentState
        val userId = viewModel.userRepository.getCurrentUser().id
        // A failed lookup leaves channel null, and the state is still emitted.
        val channel: Channel? = viewModel.channelRepository.getChannel(snapshot.channelId).getOrNull()
        val reactionsEnabled = viewModel.reactionsFeatureFlag.isEnabled()
        val repliesEnabled = viewModel.repliesFeatureFlag.isEnabled()
        val reportingEnabled = viewModel.reportingFeatureFlag.isEnabled()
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
