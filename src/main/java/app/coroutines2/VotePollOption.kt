/*
 * Submits a vote for one poll option and waits for the call.
 */
package app.coroutines2

import io.getstream.chat.android.models.Poll

suspend fun votePollOption(viewModel: ChannelState, pollId: Poll, optionId: String) {
    viewModel.chatClient.api.pollOptionVote(pollId.id, optionId).await()
}
