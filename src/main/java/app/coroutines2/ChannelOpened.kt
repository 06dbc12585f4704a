/*
 * Marks the channel active in the client's store by its type and id.
 */
package app.coroutines2

import io.getstream.chat.android.models.Channel

suspend fun channelOpened(viewModel: ChannelState, channel: Channel) {
    viewModel.chatClient.activeChannelStore.setActive(channel.type, channel.id)
}
