/*
 * The media files of a list, loaded a range at a time: the list reports the range it shows (rangeStart and
 * rangeEnd, inclusive, null until known), and each file of the range is loaded once, off the main thread.
 */
package app.media.files

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MediaItemsViewModel : ViewModel() {
    val rangeStart = MutableLiveData<Int?>(null)
    val rangeEnd = MutableLiveData<Int?>(null)

    private val _loadedItems = MutableStateFlow<Map<Int, Any?>>(emptyMap())

    /** The files loaded so far, by position. */
    val loadedItems: StateFlow<Map<Int, Any?>> = _loadedItems.asStateFlow()

    /** Records [item] as loaded at [index]; a position already loaded keeps its first item. */
    fun itemLoaded(index: Int, item: Any?) {
        while (true) {
            val current = _loadedItems.value
            if (current.containsKey(index)) return
            if (_loadedItems.compareAndSet(current, current + (index to item))) return
        }
    }
}
