// Stand-in for the chat SDK's wire requests for channel queries.
package io.getstream.chat.android.client.api2.model.requests

data class QueryChannelRequest(
    val state: Boolean,
    val watch: Boolean,
    val presence: Boolean,
    val messages: Map<String, Any>? = null,
    val members: Map<String, Any>? = null,
    val data: Map<String, Any> = emptyMap(),
)

data class QueryChannelsRequest(
    val filter_conditions: Map<*, *>,
    val offset: Int,
    val limit: Int,
    val sort: List<Map<String, Any>>,
    val message_limit: Int,
    val member_limit: Int,
    val state: Boolean,
    val watch: Boolean,
    val presence: Boolean,
)
