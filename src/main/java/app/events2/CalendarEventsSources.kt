/*
 * The calendar events view model's sources under the names the events view set-up (SwitchLambda
 * kind 4) collects them by: the screen state (contentSource), the current section (sectionFlow),
 * the section's event categories (eventsData), the save-to-calendar messages
 * (assessmentProgressFlow), the loading flags (loadingData) and the navigation commands the
 * event buttons send (eventSender).
 */
package app.events2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.flow.ItemActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import nav.action.NavAction
import school.model.Filter
import school.model.Section

val CalendarEventsViewModel.contentSource: StateFlow<EventsState> get() = uiState

val CalendarEventsViewModel.sectionFlow: Flow<Section> get() = getCurrentSectionFlow

val CalendarEventsViewModel.eventsData: MutableLiveData<List<Filter>?> get() = eventsLiveData

val CalendarEventsViewModel.assessmentProgressFlow: MutableStateFlow<ItemActionEvent?> get() = shareTextFlow

val CalendarEventsViewModel.loadingData: LiveData<Pair<Boolean, Boolean>> get() = loadingState

val CalendarEventsViewModel.eventSender: Flow<NavAction> get() = uiAction.asFlow().filterIsInstance<NavAction>()
