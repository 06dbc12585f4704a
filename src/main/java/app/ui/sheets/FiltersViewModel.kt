package app.ui.sheets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the filters sheet (com.branelor.app.filters.FiltersBottomSheetDialog). The selection is the id of the
 * checked chip, null while none is checked; SelectFilterLambda and ClearFilterLambda write it. A tap on the sheet's
 * clear button is sent through clearRequests, and the sheet unchecks its chips when it sees it on events.
 */
class FiltersViewModel : ViewModel() {

    val selectedFilterState: MutableStateFlow<Long?> = MutableStateFlow(null)

    /** The id that the confirm button reports, or null for no filter. */
    val selectedFilterId: StateFlow<Long?> = selectedFilterState.asStateFlow()

    /** The sheet shows its clear button while this holds an id. */
    val uiState: StateFlow<Long?> = selectedFilterId

    /** One item a tap on the clear button. */
    val clearRequests: MutableSharedFlow<Any> = MutableSharedFlow()

    /** The clear requests, for the sheet to uncheck its chips. */
    val events: SharedFlow<Any> = clearRequests.asSharedFlow()

    fun selectFilter(id: Long) {
        viewModelScope.launch { SelectFilterLambda(this@FiltersViewModel, id) }
    }

    fun clearFilter() {
        viewModelScope.launch { ClearFilterLambda(this@FiltersViewModel) }
    }
}
