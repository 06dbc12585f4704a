/*
 * Binds a channel type and id to a chat client so pages of channel members can be fetched;
 * queryChannelPage passes offset, limit, filter and sort unchanged to the client's member query
 * and returns its Call.
 */
package app.chat6

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.client.ChatClient
import io.getstream.result.call.Call

internal class ChannelRef(
    val channelType: String,
    val channelId: String,
    val client: ChatClient
) {

    companion object {
        /**
         * JvmStatic also emits a static method on ChannelRef, with the receiver as its first
         * argument.
         */
        @JvmStatic
        fun ChannelRef.queryChannelPage(
            offset: Int,
            limit: Int,
            filter: FilterObject,
            sort: QuerySortByField<Member>
        ): Call<List<Member>> {
            return client.queryMembers(
                channelType,
                channelId,
                offset,
                limit,
                filter,
                sort
            )
        }
    }
}
