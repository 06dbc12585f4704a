/*
 * Backs the default-organization screen by turning events into changes to
 * DefaultOrganizationScreenState. Two flows started in init feed the school list and the stored
 * default back in as events. Those handlers convert raw items to NamedKey through schoolMapper. A
 * click replaces the current default, and SaveDefaultOrg hands that value to setDefaultSchoolId.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.sync3.SharedDelegate
import app.chat4.AdapterFactory
import app.chat4.doneEvent
import app.common.flow.filterSuccess
import app.eventbus.EventViewModel
import app.chat.flow.BitSetBody
import app.chat.flow.pagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChannelReadState @Inject constructor(
    getSchoolsUseCase: BitSetBody,
    getDefaultSchoolIdUseCase: SharedDelegate,
    private val setDefaultSchoolId: DefaultSchoolStore,
    private val schoolMapper: SchoolMapper,
) : EventViewModel<DefaultOrganizationScreenState, Any>() {

    // The stored default's id, kept for a school list that arrives after it
    private var defaultSchoolId: Long? = null

    // Latest screen state, read by the event handlers
    private val currentState: DefaultOrganizationScreenState
        get() = uiState.value

    init {

        subscribe<SchoolListReceived> {
            updateState {
                copy(
                    schools = it.schools.map { item ->
                        schoolMapper.mapToNamedKey(item)
                    },
                    selectedItems = it.schools.filter { school -> school.isFavourite }.map { item ->
                        schoolMapper.mapToNamedKey(item)
                    },
                    currentDefaultSchool = currentDefaultSchool ?: it.schools
                        .firstOrNull { school -> school.id == defaultSchoolId }?.let { item -> schoolMapper.mapToNamedKey(item) }
                )
            }
        }

        // If the received school is null, currentDefaultSchool becomes null as well, so no row
        // appears selected.
        subscribe<DefaultSchoolReceived2> {
            defaultSchoolId = it.defaultSchoolId
            updateState {
                copy(
                    currentDefaultSchool = schools.firstOrNull { school -> school.hash == it.defaultSchoolId }
                )
            }
        }

        subscribe<ClickedItem> { event ->
            updateState { copy(currentDefaultSchool = event.item) }
        }

        subscribe<SaveDefaultOrg> {
            // The state is read at the time the event is handled, so the value passed on is the
            // last clicked item, or the received default if nothing was clicked, or null if
            // neither exists.
            setDefaultSchoolId.setDefaultSchoolId(currentState.currentDefaultSchool?.hash)
            // Stored: the screen closes.
            updateState { copy(closeDefaultOrg = app.trigger.ShowEvent) }
        }

        // The route adds this event after it has navigated back. Putting a fresh doneEvent() here
        // keeps the close event from firing again.
        subscribe<SetDefaultSchoolEvent> {
            updateState { copy(closeDefaultOrg = doneEvent()) }
        }

        // Each emission is re-added as a SchoolListReceived2 event, so all state changes go
        // through the subscribe handlers. launchIn(viewModelScope) ends the collection when the
        // view model is cleared.
        getSchoolsUseCase
            .pagingSource()
            .filterSuccess()
            .onEach { schools ->
                add(SchoolListReceived(schools))
            }
            .launchIn(viewModelScope)

        // map is used only for its side effect. launchIn is what starts the collection, so every
        // default id that is emitted gets added as an event.
        getDefaultSchoolIdUseCase
            .getDefaultSchoolId()
            .map { add(DefaultSchoolReceived2(it)) }
            .launchIn(viewModelScope)

    }

    override fun createInitialState() = DefaultOrganizationScreenState()

}
