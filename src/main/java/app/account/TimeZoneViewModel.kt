package app.account

import androidx.lifecycle.viewModelScope
import app.auth.GetAuthUserUseCase
import app.eventbus.EventViewModel
import app.trigger.EmptyFilter
import app.trigger.ShowEvent
import app.auth.model.ContactsSyncParams
import app.model.ClassInfo
import app.auth.local.UserSettings
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.auth3.UserRepository
import result.AssignmentError
import result.Success
import usecase.PreferenceUseCase

/**
 * The time-zone list loads once at start and again on each LoadItems. The user's zone comes from
 * the stored user settings and from clicks. Saving happens only on SaveTimeZone.
 */
class TimeZoneViewModel(
    private val getAuthUser: GetAuthUserUseCase,
    val getTimeZonesUseCase: PreferenceUseCase,
    val userRepository: UserRepository,
) : EventViewModel<TimeZoneScreenState, Any>() {

    init {
        subscribe(this, TimeZonesListReceived::class.java) { event: TimeZonesListReceived ->
            emitState { copy(timeZones = event.timeZones) }
        }
        subscribe(this, UserTimeZoneReceived::class.java) { event: UserTimeZoneReceived ->
            emitState { copy(currentTimeZone = event.currentTimeZone) }
        }
        // A click only changes the shown selection. Nothing is stored until a SaveTimeZone event
        // arrives.
        subscribe(this, ClickedTimeZone::class.java) { event: ClickedTimeZone ->
            emitState { copy(currentTimeZone = event.timeZone.name) }
        }
        subscribe(this, SaveTimeZone::class.java) { action: SaveTimeZone -> saveTimeZone(action.timeZone) }
        subscribe(this, LoadItems::class.java) { action: LoadItems -> loadTimeZones() }
        viewModelScope.launch { loadTimeZones() }

        // The stored zone is shown first; a click replaces it.
        userRepository.local.settings.preferences[UserSettings.TIME_ZONE]
            ?.let { userTimeZone -> emitState { copy(currentTimeZone = userTimeZone) } }
    }

    /**
     * The list stays empty and the zone stays "" until a load or the preference flow supplies
     * values.
     */
    override fun createInitialState(): TimeZoneScreenState =
        TimeZoneScreenState(
            timeZones = emptyList(),
            currentTimeZone = "",
            closeTimeZone = EmptyFilter,
        )

    private suspend fun loadTimeZones() {
        when (val result = getTimeZonesUseCase.run()) {
            is Success<*> -> {
                (result.result as List<*>).also {
                    emitState { copy(timeZones = it) }
                }
            }

            else -> {}
        }
    }

    private suspend fun saveTimeZone(timeZone: String) {
        // With nobody signed in nothing is saved; the screen closes once the platform took the zone.
        val user = (getAuthUser.execute() as? Success<ClassInfo>)?.result ?: return
        if (userRepository.updateTimeZonePreference(user.userId, ContactsSyncParams(timeZone)) is app.core.result.Success<*>) {
            emitState { copy(closeTimeZone = ShowEvent) }
        }
    }

    /** The screen went back on closeTimeZone; the event rests again. */
    fun consumeCloseTimeZone() {
        emitState { copy(closeTimeZone = EmptyFilter) }
    }
}
