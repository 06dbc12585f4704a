/*
 * Channel [cid] as the chat client has it, as a stream that emits the channel once it is read; a
 * channel the client can't read emits nothing. The thread info screen follows later changes through
 * the channel updates it is sent (OnChannelUpdateReceived).
 */
package app.channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetChannelUseCase(private val chatClient: ChatClient) {

    operator fun invoke(cid: String): Flow<Channel> = flow {
        val result = chatClient.queryChannel(
            channelType = cid.substringBefore(":"),
            channelId = cid.substringAfter(":", cid),
            request = io.getstream.chat.android.client.api.models.QueryChannelRequest(),
        ).await()
        if (result is io.getstream.result.Result.Success) emit(result.value)
    }
}
