// Stand-in for the chat SDK's calls by ids alone (ChatClient.api: read marks, poll votes) and its store of the channel the user has open
// (ChatClient.activeChannelStore): in-memory, on the client's ChatStore.
package io.getstream.chat.android.client

import io.getstream.chat.android.models.Vote
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall

class ChatApi internal constructor(private val client: ChatClient) {

    /** Marks the channel read; the stand-in marks the whole channel read, up to its last message. */
    fun markRead(channelType: String, channelId: String, @Suppress("UNUSED_PARAMETER") messageId: String): Call<Unit> =
        client.channel(channelType, channelId).markRead()

    /** Marks a thread read: the stand-in reads a thread with its channel. */
    fun markThreadRead(channelType: String, channelId: String, @Suppress("UNUSED_PARAMETER") threadId: String): Call<Unit> =
        client.channel(channelType, channelId).markRead()

    /** The connected user's vote for the option [optionId] of the poll [pollId], on the message that holds the poll. */
    fun pollOptionVote(pollId: String, optionId: String): Call<Vote> = CoroutineCall {
        val message = client.store.channels.value.values
            .firstNotNullOfOrNull { ch -> ch.messages.firstOrNull { it.poll?.id == pollId } }
            ?: return@CoroutineCall Result.Failure(Error.GenericError("Poll $pollId not found"))
        val option = message.poll?.options?.firstOrNull { it.id == optionId }
            ?: return@CoroutineCall Result.Failure(Error.GenericError("Option $optionId not found"))
        client.store.castPollVote(message.id, pollId, option)
    }
}

class ActiveChannelStore internal constructor() {
    /** The cid ("type:id") of the channel the user has open, or null before one opens. */
    private var activeCid: String? = null

    fun setActive(channelType: String, channelId: String) {
        activeCid = "$channelType:$channelId"
    }
}
