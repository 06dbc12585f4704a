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
import app.eventbus.EventViewModel
import app.school.SetSchoolFavouriteUseCase
import app.support.AppBridge
import app.sync3.SharedDelegate
import app.util.unwrapFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChannelTypeConfig(
    getSchoolsUseCase: BitSetBody,
    getDefaultSchoolIdUseCase: SharedDelegate,
    private val schoolMapper: AppBridge,
    private val setSchoolFavourite: SetSchoolFavouriteUseCase
) : EventViewModel<MySubscriptionsScreenState, Any>() {

    init {
        subscribe<SchoolListReceived> { handleSchoolListReceived(it.schools, it.categories) }
        subscribe<DefaultSchoolReceived> { handleDefaultSchoolReceived(it.school) }
        subscribe<SelectedItem> { handleSchoolClicked(it.schoolId) }
        subscribe<SaveSubscriptions> { handleSaveSettings() }
        subscribe<ChatViewModel> { handleRequestSchoolList(0) }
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
}
