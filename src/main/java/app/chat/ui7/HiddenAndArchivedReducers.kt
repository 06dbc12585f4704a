/*
 * The hidden and archived threads screen's one-shot state values and the reducer its back and
 * opened-thread collectors run: no thread to open (NoChannelTitle) or thread channelId to open
 * (ChannelTitle), back asked for (AnswerTextWatcher) and the opened thread handled (ErrorState).
 */
package app.chat.ui7

import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered

internal val NoChannelTitle: ClickAction get() = consumed()

internal fun ChannelTitle(channelId: String): ClickAction = triggered(channelId)

internal class GetNotificationsUseCase(private val viewModel: HiddenAndArchivedViewModel) {

    suspend operator fun invoke(event: FeedSettings, emit: (HiddenAndArchivedThreadListState) -> Unit) {
        val state = viewModel.state
        when (event) {
            AnswerTextWatcher -> emit(state.copy(onBack = triggered))
            ErrorState -> emit(state.copy(navigateToChannel = NoChannelTitle))
            else -> Unit
        }
    }
}
