/*
 * The state of a list of message threads (app/messages/ui/ChatContent.kt's threadListContent): the threads [load]
 * returns (channels, newest first as loaded), reloaded on refresh; opening a thread hands its channel id to the
 * list's navigator.
 */
package app.chat.threads

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.launch

class ThreadListViewModel(private val load: suspend () -> List<Channel>) : ViewModel() {
    private var threads by mutableStateOf<List<Channel>>(emptyList())

    init {
        refresh()
    }

    /** The threads loaded last (read in composition: a reload recomposes the list). */
    fun listState(): List<Channel> = threads

    /** Loads the threads again. */
    fun refresh() {
        viewModelScope.launch { threads = load() }
    }

    /** Opens [thread]: [navigator] takes its channel id. */
    fun openThread(thread: Channel, navigator: (String) -> Unit) = navigator(thread.cid)
}
