// Stand-in for the chat SDK's ChannelClient: calls on one channel of the in-memory store.
package io.getstream.chat.android.client

import io.getstream.chat.android.client.api.models.pagination.PinnedMessagesPagination
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.querysort.QuerySorter
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall

/**
 * Every call here that goes through client.store reads or changes only the in-memory store, unlike
 * the SDK's ChannelClient, which sends each request to the chat server and can fail on the
 * network.
 */
class ChannelClient internal constructor(
    val channelType: String,
    val channelId: String,
    private val client: ChatClient,
) {
    val cid: String get() = "$channelType:$channelId"

    /** Creates the channel with these members, or returns it when it exists. */
    fun create(memberIds: List<String>, extraData: Map<String, Any>): Call<Channel> = CoroutineCall {
        Result.Success(client.store.createChannel(channelType, channelId, memberIds, extraData))
    }

    fun addMembers(memberIds: List<String>): Call<Channel> = CoroutineCall { client.store.addMembers(cid, memberIds) }

    fun removeMembers(memberIds: List<String>): Call<Channel> = CoroutineCall { client.store.removeMembers(cid, memberIds) }

    fun updatePartial(set: Map<String, Any> = emptyMap(), unset: List<String> = emptyList()): Call<Channel> =
        CoroutineCall { client.store.updatePartial(cid, set, unset) }

    fun queryMembers(
        offset: Int,
        limit: Int,
        filter: FilterObject,
        sort: QuerySorter<Member>,
        members: List<Member> = emptyList(),
    ): Call<List<Member>> = client.queryMembers(channelType, channelId, offset, limit, filter, sort, members)

    fun getPinnedMessages(
        limit: Int = 30,
        sort: QuerySorter<Message>,
        pagination: PinnedMessagesPagination,
    ): Call<List<Message>> = CoroutineCall { client.store.pinnedMessages(cid, limit, sort, pagination) }

    fun hide(clearHistory: Boolean = false): Call<Unit> = CoroutineCall { client.store.setHidden(cid, true, clearHistory) }

    fun show(): Call<Unit> = CoroutineCall { client.store.setHidden(cid, false, false) }

    fun mute(expiration: Int? = null): Call<Unit> = CoroutineCall { client.store.setMuted(cid, true, expiration) }

    fun unmute(): Call<Unit> = CoroutineCall { client.store.setMuted(cid, false, null) }

    fun sendMessage(message: Message, isRetrying: Boolean = false): Call<Message> =
        client.sendMessage(channelType, channelId, message, isRetrying)

    fun markRead(): Call<Unit> = CoroutineCall { client.store.markRead(cid) }
}
