/*
 * Extension that loads account data in the view model scope and, on success, sends the loaded
 * value as an InitializeSubscriptions event, while an error sends nothing.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.eventbus.EventViewModel
import kotlinx.coroutines.launch
import model.SubscriptionsSummary
import result.AssignmentError
import result.Success
import usecase.AccountUseCase

internal fun EventViewModel<*, *>.loadContactUserInfoAction(useCase: AccountUseCase) {
    viewModelScope.launch {
        val result = useCase()
        when (result) {
            // Errors are ignored
            is AssignmentError -> {
            }

            is Success<*> -> with(result.result as SubscriptionsSummary) {
                // Inside with, this refers to the loaded result value.
                sendEvent(InitializeSubscriptions(this))
            }
        }
    }
}
