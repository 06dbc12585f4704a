/*
 * View model for a school subscriptions screen. Bus events for the school list, the default
 * school, item clicks, saving and list requests are each routed to a handler. At construction it
 * also starts collecting two flows, the schools paging source and the default school id, whose
 * emissions feed handlers. State is read back as MySubscriptionsScreenState, so getState's cast
 * depends on createInitialState producing that type.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.chat.flow.BitSetBody
import app.chat.flow.pagingSource
import app.model.NamedKey
import app.trigger.EmptyFilter
import app.trigger.ShowEvent
import app.eventbus.EventViewModel
import app.school.SetSchoolFavouriteUseCase
import app.sync3.SharedDelegate
import app.util.unwrapFlow
import school.model.School
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChannelTypeConfig(
    getSchoolsUseCase: BitSetBody,
    getDefaultSchoolIdUseCase: SharedDelegate,
    private val schoolMapper: SchoolMapper,
    private val setSchoolFavourite: SetSchoolFavouriteUseCase
) : EventViewModel<MySubscriptionsScreenState, Any>() {

    // The schools the list collection last delivered, kept so a list request can send them again.
    private var lastSchools: List<School> = emptyList()

    init {
        subscribe<SchoolListReceived> { handleSchoolListReceived(it.schools) }
        subscribe<DefaultSchoolReceived2> { handleDefaultSchoolReceived(it.defaultSchoolId) }
        subscribe<SelectedItem> { handleSchoolClicked(it.item.id) }
        subscribe<SaveSubscriptions> { handleSaveSettings() }
        subscribe<LoadItems> { handleRequestSchoolList(0) }
        // Both collections start here in init and end only when viewModelScope is cancelled, since
        // nothing restarts them.
        getSchoolsUseCase.pagingSource().unwrapFlow()
            .onEach { list -> handleErrorType(list) }
            .launchIn(viewModelScope)
        getDefaultSchoolIdUseCase.getDefaultSchoolId()
            .onEach { school -> handleDefaultSchoolId(school) }
            .launchIn(viewModelScope)
    }

    private fun getState() = stateFlow.value as MySubscriptionsScreenState

    override fun createInitialState() = MySubscriptionsScreenState()

    private fun handleErrorType(list: List<School>) {
        lastSchools = list
        add(SchoolListReceived(list))
    }

    private fun handleDefaultSchoolId(schoolId: Long) {
        add(DefaultSchoolReceived2(schoolId))
    }

    /** The subscribed schools (the user's favourite marks) start ticked. */
    private fun handleSchoolListReceived(schools: List<School>) {
        updateState {
            copy(
                schools = schools,
                selectedItems = schools.filter { it.isFavourite },
                currentDefaultSchool = schools.firstOrNull { it.id == currentDefaultSchool.hash }
                    ?.let { schoolMapper.mapToNamedKey(it) } ?: currentDefaultSchool,
            )
        }
    }

    private fun handleDefaultSchoolReceived(schoolId: Long) {
        updateState {
            copy(currentDefaultSchool = schools.firstOrNull { it.id == schoolId }?.let { schoolMapper.mapToNamedKey(it) }
                ?: NamedKey("", schoolId))
        }
    }

    /** A tap ticks or unticks the school; the default school can be ticked, and once ticked it stays (it can't be left). */
    private fun handleSchoolClicked(schoolId: Long) {
        val state = getState()
        if (schoolId == state.currentDefaultSchool.hash && state.selectedItems.any { it.id == schoolId }) return
        val school = state.schools.firstOrNull { it.id == schoolId } ?: return
        updateState {
            copy(selectedItems = if (selectedItems.any { it.id == schoolId }) selectedItems.filter { it.id != schoolId } else selectedItems + school)
        }
    }

    /** Marks the newly ticked schools and unmarks the unticked ones, then closes the screen. */
    private suspend fun handleSaveSettings() {
        val state = getState()
        val selectedIds = state.selectedItems.map { it.id }.toSet()
        for (school in state.schools) {
            val selected = school.id in selectedIds
            if (selected != school.isFavourite) setSchoolFavourite.execute(school.id, selected)
        }
        updateState { copy(closeSubscriptions = ShowEvent) }
    }

    private fun handleRequestSchoolList(page: Int) {
        if (page == 0) add(SchoolListReceived(lastSchools))
    }

    /** The screen went back after the close event: it is consumed. */
    fun consumeCloseSubscriptions() {
        updateState { copy(closeSubscriptions = EmptyFilter) }
    }
}
