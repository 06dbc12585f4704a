/*
 * Drives tab state through two subscribed actions and a combined flow of subscriptions and the
 * authenticated user. The state starts with no tabs and the announcements tab selected.
 */
package app.tabs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.documents.detail.DefaultAction
import app.documents.ui.ViewModelActionLambda
import app.eventbus.EventViewModel
import app.support.Cache
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import result.AssignmentError
import result.Success
import usecase.AccountUseCase
import usecase.SubscriptionsSummary

class TabsViewModel(
    getAuthUser: Cache,
    getSubscriptions: AccountUseCase,
    savedStateHandle: SavedStateHandle
) : EventViewModel<NotificationsState, TabAction>() {
    init {
        // Tab initialization is handed to DefaultAction, which also gets the saved state handle.
        subscribe(InitializeTabs::class.java, DefaultAction(savedStateHandle, this, null))

        // Emits the subscriptions only when loading them succeeded; errors are skipped.
        flow<SubscriptionsSummary> {
            // Runs once when launchIn starts collection in viewModelScope, and stops when the view
            // model is cleared. combine waits for one value from each side, so a failed load means
            // the lambda never runs.
            when (val result = getSubscriptions()) {
                is Success -> emit(result.result as SubscriptionsSummary)
                is AssignmentError -> {}
            }
        }
            .combine(getAuthUser.asFlow(), ViewModelActionLambda(this, null, 23))
            .launchIn(viewModelScope)

        // Tab selection is handled by another lambda on this view model.
        subscribe(OnTabSelected::class.java, ViewModelActionLambda(this, null, 24))
    }

    /**
     * A getter, so each read builds a new state object.
     */
    override val initialState get() =
        NotificationsState(
            tabs = persistentListOf(),
            selectedTab = Tab.CLASS_ANNOUNCEMENTS
        )

}
