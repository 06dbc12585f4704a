/*
 * Holds UI state in StateFlows exposed read-only. Header and banner start as DataEvent(null,
 * true), and showTopHeader replaces the header with TOP_HEADER flagged false.
 */
package app.ui4

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.media.DataEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MessagesFragmentViewModel : BaseViewModel<MessagesUiState>() {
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

    /**
     * Shared by the activity and its fragments. MainActivity collects sourceEvents (opens support
     * with the lowercased source), schoolsMenuEvents (opens the schools menu) and classesPickerEvents
     * (opens the class picker, app.classes.selector.ClassesPickerDialog). navigationEvents
     * carries the fragments' navigate and navigateBack requests; a null direction means back.
     */
    private val _sourceEvents = MutableSharedFlow<DataEvent<ContentType?>>(extraBufferCapacity = 1)
    val sourceEvents = _sourceEvents.asSharedFlow()

    private val _schoolsMenuEvents = MutableSharedFlow<DataEvent<Unit>>(extraBufferCapacity = 1)
    val schoolsMenuEvents = _schoolsMenuEvents.asSharedFlow()

    private val _navigationEvents = MutableSharedFlow<DataEvent<NavDirections?>>(extraBufferCapacity = 1)
    val navigationEvents = _navigationEvents.asSharedFlow()

    private val _classesPickerEvents = MutableSharedFlow<DataEvent<Unit>>(extraBufferCapacity = 1)
    val classesPickerEvents = _classesPickerEvents.asSharedFlow()

    /**
     * A one-off message for the screen below a closed form: first whether it is a success, then
     * its text.
     */
    val messageState = MutableStateFlow<Pair<Boolean, String>?>(null)

    override fun initialState() = MessagesUiState()

    fun onTopHeaderClicked() {
        setState { copy(content = ContentType.TOP_HEADER) }
        viewModelScope.launch { _schoolsMenuEvents.emit(DataEvent(Unit, false)) }
    }

    /**
     * The same action under the name feed.DefaultAction uses.
     */
    fun onTopHeaderSelected() = onTopHeaderClicked()

    fun onSourceSelected(source: ContentType) {
        viewModelScope.launch { _sourceEvents.emit(DataEvent(source, false)) }
    }

    fun navigate(direction: NavDirections) {
        viewModelScope.launch { _navigationEvents.emit(DataEvent(direction, false)) }
    }

    fun navigateBack() {
        viewModelScope.launch { _navigationEvents.emit(DataEvent(null, false)) }
    }

    /**
     * A live feed event that carries a direction is followed like navigate; others are ignored.
     */
    fun onLiveFeedEvent(event: Any?) {
        if (event is NavDirections) navigate(event)
    }

    fun showClassesPickerDialog() {
        viewModelScope.launch { _classesPickerEvents.emit(DataEvent(Unit, false)) }
    }
}
