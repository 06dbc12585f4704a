/*
 * The load runs in viewModelScope, reads the signed-in user from the ChatClient singleton and asks
 * for up to 100 channels listing that user among their members. folders starts empty and is
 * replaced only on success. With no connected user or a failed query, it keeps its last value.
 */
package channels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import io.getstream.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The signed-in user's chat channels, in folders by channel type (class, group, direct ...), for
 * the folder screen. Loads on creation; [reload] loads again.
 */
class ChannelsViewModel : ViewModel() {

    private val mutableFolders = MutableStateFlow<Map<String, List<Channel>>>(emptyMap())
    val folders: StateFlow<Map<String, List<Channel>>> = mutableFolders.asStateFlow()

    init {
        reload()
    }

    fun reload() {
        viewModelScope.launch {
            val client = ChatClient.instance()
            val userId = client.getCurrentUser()?.id ?: return@launch
            val request = QueryChannelsRequest(Filters.`in`("members", listOf(userId)), limit = 100)
            val result = client.queryChannels(request).await()
            if (result is Result.Success) {
                // Folder keys are channel types sorted alphabetically, so "class" comes before
                // "messaging"; channels inside a folder keep the server's order.
                mutableFolders.value = result.value.groupBy { it.type }.toSortedMap()
            }
        }
    }
}
