package app.chat.repository

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.ChannelMute

/**
 * The channels the connected chat user has muted, as the chat service keeps them on the user;
 * none before a user is connected.
 */
class GetMutedChannelsUseCase(private val chatClient: dagger.Lazy<ChatClient>) {

    operator fun invoke(): List<ChannelMute> = chatClient.get().getCurrentUser()?.channelMutes.orEmpty()
}
