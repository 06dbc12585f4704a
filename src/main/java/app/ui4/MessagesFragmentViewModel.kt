/*
 * Holds UI state in StateFlows exposed read-only. Header and banner start as DataEvent(null,
 * true), and showTopHeader replaces the header with TOP_HEADER flagged false.
 */
package app.ui4

import app.media.DataEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MessagesFragmentViewModel : BaseViewModel() {
    private val _header = MutableStateFlow(DataEvent<ContentType>(null, true))
    val header = _header.asStateFlow()

    private val _banner = MutableStateFlow(DataEvent<String>(null, true))
    val banner = _banner.asStateFlow()

    private val _isLoading = MutableStateFlow(false)

    private val _search = MutableStateFlow(Pair<String?, String>(null, ""))
    val search = _search.asStateFlow()

    fun showTopHeader() {
        val data = DataEvent(ContentType.TOP_HEADER, false)
        _header.value = data
    }
}
