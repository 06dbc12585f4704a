// Stand-in for the chat SDK's channel query requests.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.QuerySorter

class QueryChannelRequest {
    var messagesLimit: Int = 0
        private set
    var membersLimit: Int = 0
        private set
    var watch: Boolean = false
        private set
    var state: Boolean = false
        private set
    var data: Map<String, Any> = emptyMap()
        private set

    fun withMessages(limit: Int): QueryChannelRequest = apply { messagesLimit = limit; state = true }
    /**
     * The offset is ignored in this stub, unlike the SDK, which sends it together with the member
     * limit.
     */
    fun withMembers(limit: Int, offset: Int = 0): QueryChannelRequest = apply { membersLimit = limit }
    fun withWatch(): QueryChannelRequest = apply { watch = true }
    fun withState(): QueryChannelRequest = apply { state = true }
    fun withData(data: Map<String, Any>): QueryChannelRequest = apply { this.data = data }
}

data class QueryChannelsRequest(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int = 30,
    val querySort: QuerySorter<Channel> = QuerySortByField.descByName("last_message_at"),
    val messageLimit: Int = 0,
    val memberLimit: Int = 1,
)
