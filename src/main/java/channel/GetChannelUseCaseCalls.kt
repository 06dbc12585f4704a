/*
 * The chat reads of a GetChannelUseCase that the view-model component wires with the chat client
 * as its primary.
 */
package channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import io.getstream.result.Result

/** Channel [cid] ("type:id"; an id alone stands for both) as the chat server has it. */
suspend operator fun GetChannelUseCase.invoke(cid: String): Result<Channel> =
    (primary as ChatClient).queryChannel(
        channelType = cid.substringBefore(":"),
        channelId = cid.substringAfter(":", cid),
        request = QueryChannelRequest(),
    ).await()
