// Stand-in for the chat SDK's live channel-list query state.
package io.getstream.chat.android.state.plugin.state

import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.StateFlow

class QueryChannelsState internal constructor(
    val request: QueryChannelsRequest,
    val channels: StateFlow<List<Channel>?>,
    val loading: StateFlow<Boolean>,
    val endOfChannels: StateFlow<Boolean>,
)
