package app.account

import androidx.lifecycle.viewModelScope
import app.chat.ui9.toUiModels
import app.eventbus.EventViewModel
import app.trigger.EmptyFilter
import flows.toResultFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import preferences.MapConverter
import result.AssignmentError
import result.Success
import usecase.PreferenceUseCase

/**
 * The time-zone list loads once at start and again on each LoadItems. The user's zone comes from
 * the getUserTimeZoneUseCase flow and from clicks. Saving happens only on SaveTimeZone.
 */
class TimeZoneViewModel(
    getUserTimeZoneUseCase: PreferenceUseCase<Unit, TimeZone?>,
    private val getTimeZonesUseCase: PreferenceUseCase<Unit, List<TimeZone>>,
    private val saveUserTimeZoneUseCase: MapConverter<SaveTimeZoneRequest, Unit>,
) : EventViewModel<TimeZoneScreenState, Any>() {

    init {
        subscribe(this, TimeZonesListReceived::class.java) { event: TimeZonesListReceived ->
            emitState { copy(timeZones = event.timeZones) }
        }
        subscribe(this, UserTimeZoneReceived::class.java) { event: UserTimeZoneReceived ->
            emitState { copy(userTimeZone = event.userTimeZone) }
        }
        // A click only changes the shown selection. Nothing is stored until a SaveTimeZone event
        // arrives.
        subscribe(this, ClickedTimeZone::class.java) { event: ClickedTimeZone ->
            emitState { copy(userTimeZone = event.timeZone.prettyName) }
        }
        subscribe(this, SaveTimeZone::class.java) { action: SaveTimeZone -> saveTimeZone(action.timeZone) }
        subscribe(this, LoadItems::class.java) { action: LoadItems -> loadTimeZones() }
        viewModelScope.launch { loadTimeZones() }

        // This flow and ClickedTimeZone both write userTimeZone, so whichever emits last wins.
        toResultFlow(getUserTimeZoneUseCase.getState())
            .onEach { userTimeZone -> emitState { copy(userTimeZone = userTimeZone) } }
            .launchIn(viewModelScope)
    }

    /**
     * The list stays empty and the zone stays "" until a load or the preference flow supplies
     * values.
     */
    override fun createInitialState(): TimeZoneScreenState =
        TimeZoneScreenState(
            timeZones = emptyList(),
            userTimeZone = "",
            timeZoneFilter = EmptyFilter,
        )

    private suspend fun loadTimeZones() {
        when (val result = getTimeZonesUseCase.run()) {
            is Success -> {
                result.result.toUiModels().also {
                    emitState { copy(timeZones = it) }
                }
            }

            is AssignmentError -> {}
        }
    }

    private suspend fun saveTimeZone(timeZone: TimeZoneUiModel) {
        // Only the prettyName goes into the request; the other fields of the model are not saved.
        saveUserTimeZoneUseCase.run(SaveTimeZoneRequest(timeZone.prettyName))
    }
}
