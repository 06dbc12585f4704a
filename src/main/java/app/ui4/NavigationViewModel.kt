/*
 * Base ViewModel that turns navigation and refresh requests into DataEvent objects emitted on a
 * shared flow for an observer to act on. Each emit is launched in viewModelScope so callers need
 * not suspend, and launches are cancelled when the ViewModel is cleared.
 */
package app.ui4

import androidx.navigation.NavDirections as E_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.DataEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import nav.action.NavToDirections
import nav.action.RefreshAction

abstract class NavigationViewModel : ViewModel() {

    /**
     * Built with no replay or buffer, so an event emitted while nothing is collecting is lost, and
     * emit suspends until every current subscriber has taken it.
     */
    val eventChannel = MutableSharedFlow<DataEvent<*>>()

    fun navigate(direction: E_2) {
        viewModelScope.launch {
            eventChannel.emit(DataEvent(NavToDirections(direction), false))
        }
    }

    fun sendPendingEvent() {
        viewModelScope.launch {
            eventChannel.emit(DataEvent(RefreshAction, false))
        }
    }
}
