// Stand-in for the chat SDK's compose channel-list view model under its shrunk name (oq.t_2): the connected user (s), and
// the channels of the in-memory chat client that pass its filter (o) and search query (p), a page at a time (m loads the
// first page again, l the next one).
package oq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.compose.state.channels.list.SearchQuery
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class t_2(
    private val chatClient: ChatClient = ChatClient.instance(),
    private val pageSize: Int = 30,
) : ViewModel() {

    /** The connected chat user (a User, or null before one connects). */
    @JvmField
    val s: Du.L0_2 = Du.StateFlowJoin(chatClient.clientState.user)

    private val mutableChannels = MutableStateFlow<List<Channel>>(emptyList())

    /** The channels loaded so far, in the order the client returns them. */
    val channels: StateFlow<List<Channel>> get() = mutableChannels

    private var filter: FilterObject? = null
    private var searchQuery: SearchQuery = SearchQuery.Empty

    /** Sets the filter the channels are queried by; the list changes on the next load. */
    fun o(filters: FilterObject) {
        filter = filters
    }

    /** Sets the search query: a non-empty one keeps only channels whose name matches it. */
    fun p(query: SearchQuery) {
        searchQuery = query
    }

    /** Loads the first page again. */
    fun m() = load(0)

    /** Loads the page after the channels loaded so far. */
    fun l() = load(mutableChannels.value.size)

    private fun load(offset: Int) {
        val base = filter ?: return
        val query = searchQuery.query
        val request = QueryChannelsRequest(
            filter = if (query.isBlank()) base else Filters.and(base, Filters.autocomplete("name", query)),
            offset = offset,
            limit = pageSize,
            messageLimit = 1,
        )
        viewModelScope.launch {
            val page = chatClient.queryChannels(request).await().getOrNull() ?: return@launch
            mutableChannels.value = if (offset == 0) page else mutableChannels.value + page
        }
    }
}
